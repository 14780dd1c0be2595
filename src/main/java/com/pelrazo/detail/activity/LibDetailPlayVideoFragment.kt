/*
 * Plays one video, described by a DynamicPicBean that ARouter injects from the fragment arguments,
 * inside a CzVideoPlayer. onCreate runs the injection, and initView reads imageInfo, so injection
 * has to happen first. initView sets the cover, the source and title, and the player chrome. It
 * also wires a custom start icon that hides itself on tap and comes back when playback completes.
 * The lifecycle hooks pause playback in onPause, then release the player and the orientation
 * listener in onDestroy.
 */
package com.pelrazo.detail.activity

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.template.universal.AbtUniversalFragment
import com.pelrazo.detail.R
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.bean.detail.DynamicPicBean
import com.pelrazo.framework.widget.CzVideoPlayer
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

@Route(path = DetailPath.LIB_DETAIL_PLAY_VIDEO_FRAGMENT)
class LibDetailPlayVideoFragment : AbtUniversalFragment() {
    /**
     * Assigned only by the ARouter injector from the "imageInfo" argument; if nothing was
     * assigned, reading it in initView throws UninitializedPropertyAccessException.
     */
    lateinit var imageInfo: DynamicPicBean

    private var videoPlayer: CzVideoPlayer? = null
    private var rlRoot: RelativeLayout? = null

    private var orientationUtils: OrientationUtils? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills imageInfo before initView dereferences it.
        ARouter.getInstance().inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.lib_detail_fragment_play_video
    }

    override fun initView(view: View?) {
        videoPlayer = view?.findViewById(R.id.video_player)
        rlRoot = view?.findViewById(R.id.rl_root)
        videoPlayer!!.run {
            //增加封面
            thumbImageView.let { showCover(imageInfo.url) }
            seekRatio

            // The same url feeds both the cover and the stream; false turns off caching while
            // playing, and the name becomes the player title.
            setUp(imageInfo.url, false, imageInfo.name)
            titleTextView.visibility = View.VISIBLE
            //设置返回键
            backButton.visibility = View.VISIBLE

            // Binds screen orientation handling to this player for the host activity; its listener
            // is released in onDestroy.
            orientationUtils = OrientationUtils(activity, this)

            // Playback starts only by hand: tapping the start icon begins playback and hides the
            // icon until a completion callback shows it again.
            ivStartPlay.setOnClickListener {
                startPlayLogic()
                ivStartPlay.visibility = View.GONE
            }
            //设置不能拖曳
            isTouchWiget = false
            // These calls come after the earlier visibility settings, so back, cast and title end
            // up hidden; INVISIBLE keeps the fullscreen button's layout space.
            backButton.visibility = View.GONE
            ivCast.visibility = View.GONE
            titleTextView.visibility = View.GONE
            fullscreenButton.visibility = View.INVISIBLE

            setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                }

                // Bringing the start icon back after the end of playback lets the user replay with
                // the same click handler.
                override fun onComplete(url: String?, vararg objects: Any?) {
                    super.onComplete(url, *objects)
                    ivStartPlay?.visibility = View.VISIBLE
                }

                // Automatic completion restores the start icon the same way a manual completion
                // does.
                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    ivStartPlay?.visibility = View.VISIBLE

                }

                override fun onClickSeekbar(url: String?, vararg objects: Any?) {
                    super.onClickSeekbar(url, *objects)

                }

                override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {
                    super.onClickSeekbarFullscreen(url, *objects)
                }

            })
        }

    }


    /**
     * Stops audio and video when the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        videoPlayer?.pause()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Frees the player, then the orientation listener; both calls are null-safe when initView
        // never ran.
        videoPlayer?.release()
        orientationUtils?.releaseListener()

    }

}
