/*
 * Creates a new CommonTitleDialog instance each time it is invoked.
 */
package com.pelrazo.detail.activity

import com.pelrazo.framework.dialog.CommonTitleDialog

internal object CommonTitleDialogFactory : () -> CommonTitleDialog {
    override fun invoke(): CommonTitleDialog = CommonTitleDialog()
}
