/*
 * Shows a centred, non-cancelable dialog that presents one recommended plan at a time and lets the
 * user step through them. `planId` and `data` are written to the Bundle in `onSaveInstanceState`
 * and read back in `onCreate`, so a rebuilt dialog binds with the same values. `bindView` fills
 * the title and current plan, then asks the API for `planId`'s info on an IO thread and stores the
 * main-thread result in `planInfo`. `curNum` only grows as the user refreshes. `fillView` and
 * `click` both reduce it modulo the plan count, so the plan opened is always the one on screen.
 */
package com.pelrazo.detail.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.base.util.auto
import com.pelrazo.base.util.RxUtils
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.detail.R
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.bean.detail.ClockInBean
import com.pelrazo.framework.bean.detail.PlanInfoBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver

/**
 * 推荐计划弹框. A dialog that the system rebuilds takes its plan and plans back from its saved state.
 */
class LibDetailRecommendDialog(
    private var planId: Int = 0,
    private var data: ClockInBean.RecommendDataBean = ClockInBean.RecommendDataBean()
) : BaseDialogFragment() {
    private var tvName: TextView? = null
    private var tvTitle: TextView? = null
    private var ivPic: ImageView? = null
    private var llRefresh: LinearLayout? = null
    /**
     * Raw count of refresh taps, never wrapped itself; readers use `curNum % data.plan.size`, e.g.
     * with 3 plans and 4 taps the index is 1.
     */
    private var curNum: Int = 0
    private var planInfo: PlanInfoBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLocal(Local.CENTER)
        savedInstanceState?.let {
            // Passing `planId` as the default keeps the constructor value when the key is absent.
            planId = it.getInt("planId", planId)
            // A missing parcelable leaves the constructor's `data` in place.
            data = it.getParcelable("data") ?: data
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("planId", planId)
        outState.putParcelable("data", data)
    }

    override fun getLayoutRes(): Int {
        return R.layout.lib_detail_dialog_recommend
    }

    override fun isCancel(): Boolean {
        return false
    }

    override fun bindView(v: View?) {
        if (v != null) {
            tvTitle = v.findViewById(R.id.tv_title)
            tvName = v.findViewById(R.id.tv_name)
            ivPic = v.findViewById(R.id.iv_pic)
            llRefresh = v.findViewById(R.id.ll_refresh)
            ViewUtils.setOnClick(v.findViewById<View?>(R.id.iv_close)) {
                dismissDialog()
            }
            ViewUtils.setOnClick(v.findViewById<View?>(R.id.btn_view)) {
                click()
            }
            ViewUtils.setOnClick(v.findViewById<View?>(R.id.ll_content)) {
                click()
            }
            // 切换到下一个推荐计划
            ViewUtils.setOnClick(llRefresh) {
                // With one plan, refresh does nothing, so the counter stays put.
                if (data.plan.size > 1) {
                    curNum += 1
                    fillView()
                }
            }
        }
        tvTitle?.text = data.name + "," + data.subname
        fillView()
        var observable =
            ApiManager.getInstance().apiService.getPlanInfo(planId).compose(
                RxUtils.observableIO2Main()
            )
        // Only success writes `planInfo`; a failed request leaves it null, since `onFailure` is
        // empty.
        observable.auto(this).subscribe(object : BaseObserver<PlanInfoBean>() {
            override fun onSuccess(planInfoBean: PlanInfoBean?) {
                planInfo = planInfoBean
            }

            override fun onFailure(e: Throwable?, errorMsg: String?) {
            }
        })
    }

    private fun click() {
        // Uses the same modulo index as `fillView`, so the detail opened matches the name and
        // cover shown.
        var dto = data.plan[curNum % data.plan.size]
        DetailPath.openPlanDetail(requireActivity(), dto.id)
        dismissDialog()
    }

    private fun fillView() {
        var i = curNum % (data.plan.size)
        ImageLoader.getInstance().showImage(requireContext(), data.plan[i].coverUrl, ivPic)
        tvName?.text = data.plan[i].name
    }
}
