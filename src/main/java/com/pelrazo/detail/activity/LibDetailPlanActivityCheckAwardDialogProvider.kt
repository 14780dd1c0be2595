package com.pelrazo.detail.activity

import com.pelrazo.detail.dialog.LibDetailCheckAwardDialog

/**
 * Returns a new LibDetailCheckAwardDialog on each invocation, as a Function0 usable wherever a
 * dialog factory is expected.
 */
internal object LibDetailPlanActivityCheckAwardDialogProvider : kotlin.jvm.functions.Function0<com.pelrazo.detail.dialog.LibDetailCheckAwardDialog> {
  public override operator fun invoke(): com.pelrazo.detail.dialog.LibDetailCheckAwardDialog = LibDetailCheckAwardDialog()
}
