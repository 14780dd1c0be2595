package com.pelrazo.detail.activity

import com.pelrazo.detail.dialog.LibDetailPlanSettingDialog

/**
 * Returns a new LibDetailPlanSettingDialog on each invocation, as a Function0 usable wherever a
 * dialog factory is expected.
 */
internal object LibDetailPlanActivityPlanSettingDialogProvider : kotlin.jvm.functions.Function0<com.pelrazo.detail.dialog.LibDetailPlanSettingDialog> {
  public override operator fun invoke(): com.pelrazo.detail.dialog.LibDetailPlanSettingDialog = LibDetailPlanSettingDialog()
}
