/*
 * Shows a prize image, from either a drawable id or a URL, in a dialog whose button opens the
 * award page for one record. Callers set the public fields before showing it, because bindView
 * reads them only once, when the view is built. The button click and the optional timed close both
 * end in dismissDialog.
 */
package com.pelrazo.mine.dialog

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.ImageView

import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.framework.arouter.path.HomePath
import com.pelrazo.framework.bean.detail.PlanInfoBean
import com.pelrazo.mine.R

/**
 * 中奖提示查看奖项弹框
 */

class LibRewardCheckAwardDialog : BaseDialogFragment() {
    //中奖
    private var awardImg: ImageView? = null
    private var checkBtn: Button? = null
    //中奖图片
    var awardImgUrl = ""
    var awardImgId = 0
    var useImgId = false
    //是否隐藏"查看奖项"按钮，false，显示按钮；true，按钮隐藏；
    var btnIsGone = false
    //记录id
    var recordId = 0
    //弹框是否以延迟消失，默认false
    var delayTimeDismiss = false
    //弹框关闭时间
    var dialogDismissTime = 3000L

    //弹框点击外部是否可以消失
    var dialogCanDissOutSide = false


    /**
     * Created here and never replaced; the button hands this same object to
     * openLibHomeAwardActivity, so only its contents can change before the click.
     */
    val planInfoBean = PlanInfoBean.InfoBean()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun isCancel(): Boolean {
        return dialogCanDissOutSide
    }

    override fun getLayoutRes(): Int {
        return R.layout.lib_reward_dialog_check_award
    }

    override fun bindView(v: View?) {
        if (v != null) {
            awardImg = v.findViewById(R.id.check_award_img)
            checkBtn = v.findViewById(R.id.go_to_check)
            if (checkBtn != null) {
                checkBtn!!.visibility = if (btnIsGone) View.GONE else View.VISIBLE
            }
            // useImgId picks the source: true loads awardImgId, false loads awardImgUrl, and the
            // other value is ignored.
            if (useImgId) {
                ImageLoader.getInstance().showImage(v.context, awardImgId, awardImg)
            } else
                ImageLoader.getInstance().showImage(v.context, awardImgUrl, awardImg)
            ViewUtils.setOnClick(checkBtn) { _ ->
                HomePath.openLibHomeAwardActivity(requireActivity(), recordId, planInfoBean)
                dismissDialog()
            }
            // With the default 3000 ms the dialog closes three seconds after its view is bound,
            // whether or not the button was pressed.
            if (delayTimeDismiss) {
                Handler().postDelayed({ dismissDialog() }, dialogDismissTime)
            }
        }
    }
}
