package com.pelrazo.detail.activity

import com.pelrazo.detail.dialog.LibDetailEquipDialog

/**
 * Returns a new LibDetailEquipDialog on each invocation, as a Function0 usable wherever a dialog
 * factory is expected.
 */
internal object LibDetailPlanActivityEquipDialogProvider : kotlin.jvm.functions.Function0<com.pelrazo.detail.dialog.LibDetailEquipDialog> {
  public override operator fun invoke(): com.pelrazo.detail.dialog.LibDetailEquipDialog = LibDetailEquipDialog()
}
