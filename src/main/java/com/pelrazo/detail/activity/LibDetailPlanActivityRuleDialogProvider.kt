package com.pelrazo.detail.activity

import com.pelrazo.framework.dialog.CommonRuleDialog

/**
 * Returns a new CommonRuleDialog on each invocation, as a Function0 usable wherever a dialog
 * factory is expected.
 */
internal object LibDetailPlanActivityRuleDialogProvider : kotlin.jvm.functions.Function0<com.pelrazo.framework.dialog.CommonRuleDialog> {
  public override operator fun invoke(): com.pelrazo.framework.dialog.CommonRuleDialog = CommonRuleDialog()
}
