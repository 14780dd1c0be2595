/*
 * Integer codes for the three bottom-sheet states: collapsed, scrolling and extended.
 */
package com.pelrazo.home.widget.douban

const val BOTTOM_SHEET_STATE_COLLAPSED = 1

const val BOTTOM_SHEET_STATE_SCROLLING = 2

const val BOTTOM_SHEET_STATE_EXTENDED = 3
