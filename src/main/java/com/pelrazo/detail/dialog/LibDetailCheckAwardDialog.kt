/*
 * Dialog that shows an award image and an optional button leading to the award screen. Callers set
 * every option through the setters and fill getPlanInfoBean() before the view is bound, because
 * bindView reads them only once. It hides the button when btnIsGone is set, loads awardImgId or
 * awardImgUrl depending on useImgId, and may schedule a timed dismissal. Setter calls made after
 * that do not change the dialog on screen.
 */
package com.pelrazo.detail.dialog

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.ImageView

import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.detail.R
import com.pelrazo.framework.arouter.path.HomePath
import com.pelrazo.framework.bean.detail.PlanInfoBean

/**
* 查看空投奖励弹框
* */
class LibDetailCheckAwardDialog() : BaseDialogFragment() {

    private var awardImg: ImageView? = null
    private var checkBtn: Button? = null
    private var awardImgUrl = ""
    private var awardImgId = 0
    // 为true awardImgId 才有用 false： awardImgUrl 生效
    private var useImgId:Boolean = false

    private var btnIsGone: Boolean = false
    private var dialogCanDissOutSide: Boolean = false
    private var delayTimeDismiss: Boolean = false
    /**
     * In milliseconds: 3 * 1000 means three seconds unless setDialogDismissTime changes it.
     */
    private var dialogDismissTime: Long = 3 * 1000

    /**
     * Passed unchanged to the award screen when the button is tapped.
     */
    private var recordId: Int = 0

    fun getAwardImgUrl(): String {
        return awardImgUrl
    }

    fun setAwardImgUrl(awardImgUrl: String) {
        this.awardImgUrl = awardImgUrl
    }

    fun getAwardImgId(): Int {
        return awardImgId
    }

    fun setAwardImgId(awardImgId: Int) {
        this.awardImgId = awardImgId
    }

    fun getUseImgId(): Boolean {
        return useImgId
    }

    fun setUseImgId(useImgId: Boolean) {
        this.useImgId = useImgId
    }

    fun getRecordId(): Int {
        return recordId
    }

    fun setRecordId(recordId: Int) {
        this.recordId = recordId
    }

    fun getBtnIsGone(): Boolean {
        return btnIsGone
    }

    fun setBtnIsGone(btnIsGone: Boolean) {
        this.btnIsGone = btnIsGone
    }

    fun getDialogCanDissOutSide(): Boolean {
        return dialogCanDissOutSide
    }

    fun setDialogCanDissOutSide(dialogCanDissOutSide: Boolean) {
        this.dialogCanDissOutSide = dialogCanDissOutSide
    }

    fun getDelayTimeDismiss(): Boolean {
        return delayTimeDismiss
    }

    fun setDelayTimeDismiss(delayTimeDismiss: Boolean) {
        this.delayTimeDismiss = delayTimeDismiss
    }

    fun getDialogDismissTime(): Long {
        return dialogDismissTime
    }

    fun setDialogDismissTime(dialogDismissTime: Long) {
        this.dialogDismissTime = dialogDismissTime
    }

    // 空投详情
    private val planInfoBean: PlanInfoBean.InfoBean = PlanInfoBean.InfoBean()

    /**
     * The field is a val holding a fresh InfoBean, so callers supply the award details by changing
     * the returned object.
     */
    fun getPlanInfoBean(): PlanInfoBean.InfoBean {
        return planInfoBean
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutRes(): Int {
        return R.layout.lib_detail_dialog_check_award
    }

    override fun bindView(v: View?) {

        if (v != null) {
            awardImg = v.findViewById(R.id.check_award_img)
            checkBtn = v.findViewById(R.id.go_to_check)
            // GONE also frees the button's space in the layout.
            checkBtn?.visibility = if (btnIsGone) View.GONE else View.VISIBLE
            if (useImgId){
                ImageLoader.getInstance()
                    .showImage(v.context, awardImgId, awardImg)
            }else{
                ImageLoader.getInstance()
                    .showImage(v.context, awardImgUrl, awardImg)
            }
            ViewUtils.setOnClick(checkBtn) {
                // 跳转到空投页面
                HomePath.openLibHomeAwardActivity(requireActivity(), recordId, planInfoBean)
                dismissDialog()
            }
            // The delay is read when bindView runs, so with the default of 3000 the dismissal is
            // posted to run three seconds after the view is bound.
            if (delayTimeDismiss) {
                Handler().postDelayed({
                    dismissDialog()
                }, dialogDismissTime)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Returns the setDialogCanDissOutSide value, which is false unless set.
     */
    override fun isCancel(): Boolean {
        return dialogCanDissOutSide
    }
}
