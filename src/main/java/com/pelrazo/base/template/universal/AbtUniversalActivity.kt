/*
 * Provides the base activity shell. It sets R.layout.abt_universal, inflates the subclass layout
 * given by setCustomContentView into the content frame, and manages a top bar view coloured as the
 * status bar background. Immersive sizing, the portrait lock and the status bar text colour are
 * set in onCreate. On a theme change the colours are reapplied, while subclasses override
 * needImmersive, requestData and initView.
 */
package com.pelrazo.base.template.universal

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.pelrazo.base.R
import com.pelrazo.base.base.BaseActivity
import com.pelrazo.base.util.ABImmersiveUtils
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.ViewUtils

/**
 * 通用Activity模板
 *
 */
abstract class AbtUniversalActivity:BaseActivity() {
    /**
     * The lookup runs once on first access and is then cached, so the first access must come after
     * setContentView.
     */
    val viewTopBar: View by lazy { findViewById<View>(R.id.view_top_bar) }
    private val flContentView by lazy { findViewById<FrameLayout>(R.id.abt_content_view) }
    /**
     * 获取自定义内容View
     * @return
     */
    abstract fun setCustomContentView():Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.abt_universal)
        //沉浸式
        if (needImmersive()) {
            ABImmersiveUtils.immersive(this)
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                ABImmersiveUtils.getStatusBarHeight(this)
            )
            viewTopBar?.layoutParams = params
        }
        // Passing flContentView as the root attaches the subclass layout as a child of the content
        // frame.
        LayoutInflater.from(this).inflate(setCustomContentView(), flContentView)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        viewTopBar.setBackgroundColor(ResUtils.getColor(this, R.color.mainBgColor))
        // A dark theme gets light status bar text through darkMode(this, false), and a light theme
        // gets dark text.
        val darkTheme = isDarkTheme()
        if (darkTheme){
            lightMode()
        }else if (!darkTheme){
            darkMode()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**请求数据**/
    protected open fun requestData(page: Int) {}

    /**初始化UI**/
    open fun initView() {}

    /**沉浸式状态栏**/
    open fun needImmersive() = false

    /**
     * 隐藏状态栏
     */
    fun immersive(){
        // Hides only the top bar view, not the system status bar.
        viewTopBar?.visibility = View.GONE
    }

    /**
     * 状态栏字体看暗色
     */
    fun darkMode(){
        ABImmersiveUtils.darkMode(this, true)
    }

    /**
     * 状态栏字体看亮色
     */
    fun lightMode(){
        ABImmersiveUtils.darkMode(this, false)
    }

    /**
     * 状态栏颜色切换
     */
    fun statusBarColor(color:Int) {
        viewTopBar.visibility=View.VISIBLE
        viewTopBar.setBackgroundColor(color)
    }

    /**
     * 状态栏颜色切换
     */
    fun statusBarColor(color:String){
        viewTopBar.visibility=View.VISIBLE
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as a
        // colour name it does not know.
        viewTopBar.setBackgroundColor(Color.parseColor(color))
    }

    override fun onThemeChanged(isDarkTheme: Boolean) {
        super.onThemeChanged(isDarkTheme)
        // R.color.mainBgColor now resolves to the new theme's value, so the content and the top
        // bar are repainted.
        flContentView.setBackgroundColor(ResUtils.getColor(this, R.color.mainBgColor))
        // The visibility check is needed because statusBarColor would make a hidden top bar
        // visible again.
        if (ViewUtils.isVisible(viewTopBar)) // 顶部状态栏是否显示
            statusBarColor(ResUtils.getColor(this, R.color.mainBgColor))
        if (isDarkTheme){
            lightMode()
        }else if (!isDarkTheme){
            darkMode()
        }
    }

}
