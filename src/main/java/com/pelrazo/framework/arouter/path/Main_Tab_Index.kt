package com.pelrazo.framework.arouter.path

import androidx.annotation.IntDef

/**
 * Tab position of the main screen: 0 今天, 1 发现, 2 小店, 3 我的.
 */
@IntDef(0, 1, 2, 3)
@Retention(AnnotationRetention.SOURCE)
annotation class Main_Tab_Index
