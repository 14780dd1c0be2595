/*
 * Stand-in for ImmersionBar 2.x (com.gyf.barlibrary), which no registry serves: only the members
 * the app calls. It keeps no bar state; the app styles its status bar through ABImmersiveUtils.
 */
package com.gyf.barlibrary;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

public class ImmersionBar {

    private ImmersionBar() {
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar();
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar();
    }

    public static ImmersionBar with(DialogFragment fragment) {
        return new ImmersionBar();
    }

    public void destroy() {
    }
}
