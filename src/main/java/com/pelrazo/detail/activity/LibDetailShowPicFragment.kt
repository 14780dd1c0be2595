/*
 * Shows one image, described by an injected DynamicPicBean, in a zoomable PhotoView. Glide loads
 * it into the inner GsTarget, whose callbacks drive the progress bar, the black failure fill and
 * the reload button. URLs ending in ".gif" take Glide's GIF path so the animation can be started
 * once the image arrives. A tap on the photo finishes the host activity, and the reload button
 * hides itself and issues the load again.
 */
package com.pelrazo.detail.activity

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.pelrazo.base.template.universal.AbtUniversalFragment
import com.pelrazo.base.widget.PhotoView
import com.pelrazo.detail.R
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.bean.detail.DynamicPicBean

@Route(path = DetailPath.LIB_DETAIL_SHOW_PIC_FRAGMENT)
class LibDetailShowPicFragment : AbtUniversalFragment() {

    /**
     * Set only by the ARouter injector from the "imageInfo" argument; loadRealImg reads it, so an
     * uninjected value throws there.
     */
    lateinit var imageInfo: DynamicPicBean


    private var mImageView: PhotoView? = null
    private var progressBar: ProgressBar? = null
    private var btnReload: Button? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.lib_detail_item_image_browser_image_view
    }

    override fun initView(view: View?) {
        view?.run {
            mImageView = findViewById(R.id.image)
            progressBar = findViewById(R.id.circle_progress_bar)
            btnReload = findViewById(R.id.failed)
        }
        btnReload?.setOnClickListener {
            // The button is hidden before reloading; onLoadStarted then shows the progress bar in
            // its place.
            btnReload!!.visibility = View.GONE
            loadRealImg()
        }
        // Tapping the photo closes the whole host activity; activity!! throws if the fragment is
        // detached.
        mImageView?.setOnPhotoTapListener { view, x, y -> activity!!.finish() }
        mImageView?.setOnPhotoLongClickListener { v, x, y -> }
        loadRealImg()
    }

    /**
     * SIZE_ORIGINAL makes Glide decode at full resolution instead of fitting a view size, so
     * zooming in keeps detail.
     */
    private inner class GsTarget<T : Any> : CustomTarget<T>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
        override fun onLoadStarted(placeholder: Drawable?) {
            super.onLoadStarted(placeholder)
            progressBar?.visibility = View.VISIBLE
        }

        override fun onResourceReady(resource: T, transition: Transition<in T>?) {
            // Skips display if the views were never bound; the progress bar is hidden only when an
            // image is actually shown.
            if (mImageView != null) {
                progressBar?.visibility = View.GONE
                if (resource is GifDrawable) {
                    mImageView?.setImageDrawable(resource)
                    // A GifDrawable stays on its first frame until start is called.
                    resource.start()
                } else {
                    mImageView?.setImageDrawable(resource as Drawable)
                }
            }
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            // A failed load paints the view black and swaps the progress bar for the reload
            // button; mImageView!! assumes initView bound the view.
            mImageView!!.setImageResource(R.color.black)
            btnReload?.visibility = View.VISIBLE
            progressBar?.visibility = View.GONE
        }

        override fun onLoadCleared(placeholder: Drawable?) {

        }

    }

    /**
     * Example: "x/a.gif" loads as a GIF with AUTOMATIC caching, while "x/a.jpg" (and also
     * "x/a.GIF", since the check is case-sensitive) loads as a static drawable, caching the
     * decoded result, fit-centered and without a crossfade.
     */
    private fun loadRealImg() {
        val url = imageInfo.url
        if (!url.endsWith(".gif")) {
            Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .fitCenter().dontAnimate().into(GsTarget())
        } else {
            Glide.with(this).asGif().load(url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(GsTarget())
        }
    }
}
