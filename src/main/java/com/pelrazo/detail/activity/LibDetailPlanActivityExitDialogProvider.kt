package com.pelrazo.detail.activity

import com.pelrazo.detail.dialog.LibDetailPlanExitDialog

/**
 * Returns a new LibDetailPlanExitDialog on each invocation, as a Function0 usable wherever a
 * dialog factory is expected.
 */
internal object LibDetailPlanActivityExitDialogProvider : kotlin.jvm.functions.Function0<com.pelrazo.detail.dialog.LibDetailPlanExitDialog> {
  public override operator fun invoke(): com.pelrazo.detail.dialog.LibDetailPlanExitDialog = LibDetailPlanExitDialog()
}
