package com.pelrazo.detail.activity

/**
 * Returns a fresh, empty ArrayList of strings on every call, so no two callers share one list.
 */
internal object LibDetailPlanActivityTabNameListProvider : kotlin.jvm.functions.Function0<java.util.ArrayList<String>> {
  public override operator fun invoke(): java.util.ArrayList<String> = ArrayList()
}
