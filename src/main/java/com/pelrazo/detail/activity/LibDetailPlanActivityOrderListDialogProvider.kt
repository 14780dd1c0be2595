package com.pelrazo.detail.activity

import com.pelrazo.detail.dialog.LibDetailOrderListDialog

/**
 * Returns a new LibDetailOrderListDialog on each invocation, as a Function0 usable wherever a
 * dialog factory is expected.
 */
internal object LibDetailPlanActivityOrderListDialogProvider : kotlin.jvm.functions.Function0<com.pelrazo.detail.dialog.LibDetailOrderListDialog> {
  public override operator fun invoke(): com.pelrazo.detail.dialog.LibDetailOrderListDialog = LibDetailOrderListDialog()
}
