package com.pelrazo.detail.activity

import com.pelrazo.detail.dialog.LibDetailTeacherDialog

/**
 * Returns a new LibDetailTeacherDialog on each invocation, as a Function0 usable wherever a dialog
 * factory is expected.
 */
internal object LibDetailPlanActivityTeacherDialogProvider : kotlin.jvm.functions.Function0<com.pelrazo.detail.dialog.LibDetailTeacherDialog> {
  public override operator fun invoke(): com.pelrazo.detail.dialog.LibDetailTeacherDialog = LibDetailTeacherDialog()
}
