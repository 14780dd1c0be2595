/*
 * Listener contract with confirm and cancel callbacks, both abstract here.
 */
package com.pelrazo.base.dialog

interface DialogListener {
    fun onConfirm()

    fun onCancel()
}
