/*
 * Binds each HopeBean into a row that shows either read-only text or an editable field limited to
 * 100 characters, chosen by item.isCanEdit. Typed text is written straight back into the bean, so
 * the list handed to the adapter holds whatever the user has entered. The watcher doing that is
 * stored as a tag on the EditText, which lets a recycled row detach the previous item's watcher
 * before it is rebound. Focusing the field calls back into the owning activity.
 */
package com.pelrazo.mine.adapter

import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.widget.shadowlayout.ShadowLayout
import com.pelrazo.mine.R
import com.pelrazo.mine.activity.LibMineLifePlanActivity
import com.pelrazo.mine.bean.HopeBean

class LibMineHopeListAdapter(private val activity: LibMineLifePlanActivity, private val list: ArrayList<HopeBean>) :
    BaseQuickAdapter<HopeBean, BaseViewHolder>(R.layout.lib_mine_item_life_plan_hope, list) {

    override fun convert(holder: BaseViewHolder, item: HopeBean) {
        getItemPosition(item)
        holder.setText(R.id.tv_title, item.title)
        val shadowLayout: ShadowLayout? = holder.getView(R.id.sl_root)
        val llInput: LinearLayout? = holder.getView(R.id.ll_input)
        val tvContent: TextView? = holder.getView(R.id.tv_content)
        val etContent: EditText? = holder.getView(R.id.et_content)
        val ivIcon: ImageView? = holder.getView(R.id.iv_icon)
        val tvNum: TextView? = holder.getView(R.id.tv_num)
        Glide.with(context).load(item.icon).into(ivIcon!!)
        // Null or empty content shows a grey "-" placeholder instead of blank text.
        if (TextUtils.isEmpty(item.content)) {
            tvContent!!.text = "-"
            tvContent.setTextColor(ResUtils.getColor(context, R.color.color_CCCCCC))
        } else {
            tvContent!!.text = item.content
            tvContent.setTextColor(ResUtils.getColor(context, R.color.black))
        }
        (etContent!!.getTag(R.id.et_content) as? TextWatcher)?.let { etContent.removeTextChangedListener(it) }
        // The previous watcher is detached just above this, so this setText does not overwrite the
        // previously bound bean with this item's text.
        etContent.setText(item.content)
        // The counter is seeded from the text just set, so content of 37 characters shows
        // "37/100".
        tvNum!!.text = (etContent.text.length.toString() + "/100")
        // Caps typed input at 100 characters, matching the denominator in the counter.
        etContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(100))
        val watcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // Writes into the bound item, which is shared with the list the activity passed
                // in.
                item.content = editable.toString()
            }
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Reads the field itself rather than the callback arguments, so the counter always
                // reflects the full current length.
                val s = etContent.text
                tvNum!!.text = (s.length.toString() + "/100")
            }
        }
        etContent.addTextChangedListener(watcher)
        // Keyed by the field's own id so the next convert on this view can find and remove this
        // watcher.
        etContent.setTag(R.id.et_content, watcher)
        etContent.onFocusChangeListener =
            View.OnFocusChangeListener { view: View?, b: Boolean ->
                if (b) {
                    // Only gaining focus triggers the callback; losing focus does nothing.
                    activity.isShowInput(false)
                }
            }
        // Editable rows show the input area on a grey background and hide the plain text; other
        // rows do the reverse on a light blue background.
        if (item.isCanEdit) {
            llInput!!.visibility = View.VISIBLE
            tvContent!!.visibility = View.GONE
            shadowLayout!!.setLayoutBackground(Color.parseColor("#F5F5F5"))
        } else {
            llInput!!.visibility = View.GONE
            tvContent!!.visibility = View.VISIBLE
            shadowLayout!!.setLayoutBackground(Color.parseColor("#F1F6FC"))
        }
    }
}
