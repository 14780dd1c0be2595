package com.pelrazo.achievement

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.template.universal.AbtUniversalActivity
import com.pelrazo.framework.arouter.path.AchievementPath

/**
 * 我的成就: hosts LibAchievementFragment, which holds the page's own title bar and share button.
 */
@Route(path = AchievementPath.LIB_ACHIEVEMENT_ACTIVITY)
class LibAchievementActivity : AbtUniversalActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_achievement_activity
    }

    override fun initView() {
        super.initView()
        // A recreated activity gets its fragment back from the fragment manager.
        if (supportFragmentManager.findFragmentById(R.id.fl_container) == null) {
            val fragment = ARouter.getInstance().build(AchievementPath.LIB_ACHIEVEMENT_FRAGMENT)
                .navigation() as Fragment
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_container, fragment)
                .commitAllowingStateLoss()
        }
    }
}
