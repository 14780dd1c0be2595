/*
 * Creates a new LibDetailPublishDialog instance each time it is invoked.
 */
package com.pelrazo.detail.activity

import com.pelrazo.detail.dialog.LibDetailPublishDialog

internal object PublishDialogFactory : () -> LibDetailPublishDialog {
    override fun invoke(): LibDetailPublishDialog = LibDetailPublishDialog()
}
