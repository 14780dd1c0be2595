/*
 * Custom RelativeLayout whose three constructors each inflate item_delivery_detail and add it as
 * the only child, so the view can be used from code or XML.
 */
package com.pelrazo.detail.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.pelrazo.detail.R

class ItemDeliveryView : RelativeLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet,
                defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        initView()
    }

    private fun initView() {
        // Passing this with attachToRoot false builds layout params for this RelativeLayout
        // without attaching; addView then attaches the view once.
        val contentView = LayoutInflater.from(context).inflate(
                R.layout.item_delivery_detail,
                this,
                false
        )
        addView(contentView)

    }
}
