/*
 * Binds each example item on the home screen into a list row showing author, title, description,
 * date and cover image, and sets what happens on tap. BaseQuickAdapter calls convert for every row
 * it shows, and the row layout comes from the resource id passed to the constructor.
 */
package com.pelrazo.home.widget.example

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.setLoginSourceButton
import com.pelrazo.base.base.BaseApplication
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.framework.arouter.path.WebPath
import com.pelrazo.framework.bean.home.NewHomeBean
import com.pelrazo.home.R

class LibHomeExampleAdapter @JvmOverloads constructor(resId: Int) : BaseQuickAdapter<NewHomeBean.ExampleDTO, BaseViewHolder>(resId, null) {

    override fun convert(holder: BaseViewHolder, bean: NewHomeBean.ExampleDTO) {
        val tvAuthor = holder.getView<TextView>(R.id.tv_author)
        // The author view is hidden when author is null or empty, and the date then drops its " ·
        // " separator, which appears only after a visible author.
        tvAuthor.visibility = if (TextUtils.isEmpty(bean.author)) View.GONE else View.VISIBLE
        tvAuthor.text = "@${bean.author}"
        holder.setText(R.id.tv_title, bean.name)
                .setText(R.id.tv_content, bean.desc)
                .setText(R.id.tv_time, if (tvAuthor.visibility == View.VISIBLE) " · ${bean.createDate}" else bean.createDate)
                .setGone(R.id.view_line,getItemPosition(bean) == data.size - 1)
        ImageLoader.getInstance().showCornerImage(BaseApplication.appContext, bean.coverUrl, holder.getView<ImageView>(R.id.iv_icon), 4)
        // A tap first records the login source label, then opens the item's link in a web page
        // titled with its name.
        ViewUtils.setOnClick(holder.itemView) {
            setLoginSourceButton("收集活法")
            WebPath.openWebActivityWithTitle(context, bean.name, bean.link)
        }
    }
}
