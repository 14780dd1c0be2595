/*
 * Binds LibMineActivityLifePlanBinding to the view that findRootView returns, instead of inflating
 * a layout, and returns it as a plain ViewBinding.
 */
package com.pelrazo.mine.activity

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding

import com.pelrazo.base.util.findRootView
import com.pelrazo.mine.databinding.LibMineActivityLifePlanBinding

class LibMineLifePlanActivityBinder : Function1<ComponentActivity, ViewBinding> {
    override operator fun invoke(activity: ComponentActivity): ViewBinding {
        return LibMineActivityLifePlanBinding.bind(activity.findRootView())
    }
}
