/*
 * Gives fragments an overridable theme-change hook and a dark-theme check that asks
 * ThemeModeHelper, passing the fragment itself.
 */
package com.pelrazo.base.base

import android.content.res.Configuration

import androidx.fragment.app.Fragment

import com.pelrazo.base.helper.ThemeModeHelper

abstract class BaseFragment : Fragment() {

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    open fun onThemeChanged(isDarkTheme: Boolean) {
    }

    fun isDarkTheme(): Boolean {
        return ThemeModeHelper.isDarkTheme(this)
    }
}
