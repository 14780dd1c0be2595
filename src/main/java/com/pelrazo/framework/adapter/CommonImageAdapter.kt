/*
 * Shows each string in the list as an image, handing it to the shared ImageLoader to load into the
 * row's image view; the adapter starts with no data.
 */
package com.pelrazo.framework.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.framework.R

class CommonImageAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.common_image_adapter_layout, null)  {
    override fun convert(holder: BaseViewHolder, item: String) {
        val imageView = holder.getView<ImageView>(R.id.image_view)
        ImageLoader.getInstance().showImage(context, item, imageView)
    }
}
