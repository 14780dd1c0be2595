/*
 * Binds editable life-plan entries: each row shows the title plus either read-only text or an
 * input box, chosen by isCanEdit. Typing is written straight back into the bound LifePlanBean
 * through a TextWatcher, so edits survive scrolling, and a counter shows the length against a
 * 100-character cap. The watcher is kept as a view tag so that each rebinding can detach the one
 * left by the earlier item.
 */
package com.pelrazo.mine.adapter

import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.widget.shadowlayout.ShadowLayout
import com.pelrazo.mine.R
import com.pelrazo.mine.activity.LibMineLifePlanActivity
import com.pelrazo.mine.bean.LifePlanBean
import java.util.ArrayList

class LibMinePlanListAdapter(private val activity: LibMineLifePlanActivity, list: ArrayList<LifePlanBean>) : BaseQuickAdapter<LifePlanBean, BaseViewHolder>(R.layout.lib_mine_item_life_plan, list) {

    override fun convert(holder: BaseViewHolder, item: LifePlanBean) {
        //标题
        holder.setText(R.id.tv_title, item.title)

        var sl_root = holder.getView<ShadowLayout>(R.id.sl_root)
        var ll_input = holder.getView<LinearLayout>(R.id.ll_input)
        var et_content = holder.getView<EditText>(R.id.et_content)
        var tv_num = holder.getView<TextView>(R.id.tv_num)
        var tv_content = holder.getView<TextView>(R.id.tv_content)
        // Empty or null content shows the grey placeholder text instead of a blank line.
        if (TextUtils.isEmpty(item.content)) {
            tv_content.text = "暂无"
            tv_content.setTextColor(ResUtils.getColor(context, R.color.color_CCCCCC))
        } else {
            tv_content.text = item.content
            tv_content.setTextColor(ResUtils.getColor(context, R.color.black))
        }
        // Without removing the watcher left on this recycled view by its earlier binding, the
        // setText below would overwrite that other item's content.
        val oldWatcher = et_content.getTag(R.id.et_content) as? TextWatcher
        if (oldWatcher != null) et_content.removeTextChangedListener(oldWatcher)
        et_content.setText(item.content)
        et_content.filters = arrayOf(InputFilter.LengthFilter(100))
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                var length = et_content.text.length
                tv_num.text = "$length/100"
            }

            override fun afterTextChanged(editable: Editable) {
                // Writing into the bean, not just the view, is what keeps typed text when the row
                // scrolls away and is bound again.
                item.content = editable.toString()
            }
        }
        et_content.addTextChangedListener(watcher)
        et_content.setTag(R.id.et_content, watcher)
        // The count is set by hand because setText ran before the new watcher was attached, so
        // onTextChanged did not fire for the initial text; for example, 12 characters show 12/100.
        tv_num.text = "${et_content.text.length}/100"
        // Gaining focus tells the owning activity isShowInput(false); losing focus does nothing.
        et_content.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                //有焦点
                activity.isShowInput(false)
            }
        }
        if (item.isCanEdit) {
            ll_input.visibility = View.VISIBLE
            tv_content.visibility = View.GONE
            sl_root.setLayoutBackground(Color.parseColor("#F5F5F5"))
        } else {
            ll_input.visibility = View.GONE
            tv_content.visibility = View.VISIBLE
            sl_root.setLayoutBackground(Color.parseColor("#F1F6FC"))
        }

    }


}
