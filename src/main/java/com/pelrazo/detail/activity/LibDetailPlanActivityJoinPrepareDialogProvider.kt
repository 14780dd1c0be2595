package com.pelrazo.detail.activity

import com.pelrazo.detail.dialog.LibDetailJoinPrepareDialog

/**
 * Returns a new LibDetailJoinPrepareDialog on each invocation, as a Function0 usable wherever a
 * dialog factory is expected.
 */
internal object LibDetailPlanActivityJoinPrepareDialogProvider : kotlin.jvm.functions.Function0<com.pelrazo.detail.dialog.LibDetailJoinPrepareDialog> {
  public override operator fun invoke(): com.pelrazo.detail.dialog.LibDetailJoinPrepareDialog = LibDetailJoinPrepareDialog()
}
