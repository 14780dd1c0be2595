/*
 * Shows a plan's preparation notice that cannot be cancelled: the equipment list (or a
 * no-equipment text), the teacher's QR image, and a tappable link that opens the plan rule in a
 * CommonRuleDialog. The data comes from setData, which must be called before bindView fills the
 * views; a null value skips every data section. The confirm button starts disabled and is only
 * enabled once a 5-second Rx countdown completes. The countdown is held in timeObservable and
 * disposed in onDestroy. Tapping the QR image draws it into a bitmap and saves that bitmap to the
 * gallery.
 */
package com.pelrazo.detail.dialog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.base.util.PhotoUtils
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.RxUtils
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.detail.R
import com.pelrazo.detail.adapter.LibDetailEquipmentDialogAdapter
import com.pelrazo.framework.bean.detail.EquipmentInfoBean
import com.pelrazo.framework.bean.detail.PlanInfoBean
import com.pelrazo.framework.dialog.CommonRuleDialog

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.concurrent.TimeUnit

class LibDetailJoinPrepareDialog : BaseDialogFragment() {
    private var llAddTeacher: LinearLayout?=null
    /**
     * Countdown length in seconds; it sets both the starting number shown on the button and how
     * many ticks the countdown takes.
     */
    private val mCount = 5
    private var tvNoEquipment: TextView? = null
    private var rvList: RecyclerView? = null
    private var imgTeacherQR: ImageView? = null
    private var llRule: LinearLayout? = null
    private var btnIKnow: Button? = null
    private var tvRule: TextView? = null
    private var tvTeacherName: TextView? = null
    /**
     * Holds the countdown subscription so onDestroy can dispose it; without that, tick and
     * completion callbacks could still touch the button after the dialog is destroyed.
     */
    private var timeObservable: Disposable? = null

    private var title: String = ""

    /** 对话框高度  */
    private var dialogHeight = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (null != timeObservable && !timeObservable!!.isDisposed) {
            timeObservable!!.dispose()
            timeObservable = null
        }
    }

    override fun getLayoutRes(): Int =
        R.layout.lib_detail_dialog_plan_join_prepare

    override fun bindView(v: View) {
        rvList = v.findViewById(R.id.rv_list)
        tvNoEquipment = v.findViewById(R.id.tv_no_equipment)
        imgTeacherQR = v.findViewById(R.id.img_teacher_QR)
        llAddTeacher = v.findViewById(R.id.ll_add_teacher)
        llRule = v.findViewById(R.id.ll_rule)
        tvRule = v.findViewById(R.id.tv_rule)
        btnIKnow = v.findViewById(R.id.btn_i_know)
        // Kept disabled here; only the countdown's completion callback turns it on, so the dialog
        // cannot be closed before the wait ends.
        btnIKnow?.isEnabled = false
        btnIKnow?.setOnClickListener {
            dismissDialog()
        }


        // Each relevant item is tagged with itemType 1 before going to the adapter; a null data or
        // an empty relevant list leaves this empty and shows the no-equipment text instead of the
        // list.
        val equipmentList: MutableList<EquipmentInfoBean> = ArrayList()
        data?.let {
            if (!it.relevant.isEmpty()) {
                it.relevant.forEach { item ->
                    item.itemType = 1
                    equipmentList.add(item)
                }
            }
        }
        if (equipmentList.isEmpty()) {
            tvNoEquipment?.visibility = View.VISIBLE
            rvList?.visibility = View.GONE
        } else {
            tvNoEquipment?.visibility = View.GONE
            rvList?.visibility = View.VISIBLE
            rvList?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            rvList?.adapter = LibDetailEquipmentDialogAdapter(equipmentList)
        }

        data?.let {
            // A null or empty image URL hides the QR view; otherwise Glide loads the URL into it.
            if (null == it.teacherImage || TextUtils.isEmpty(it.teacherImage)) {
                imgTeacherQR?.visibility = View.GONE
            } else {
                imgTeacherQR?.visibility = View.VISIBLE
                Glide.with(requireContext()).load(it.teacherImage).into(imgTeacherQR!!)
            }
            //--日课规则-----------------
            if (it.rule.isEmpty()) {
                llRule?.visibility = View.GONE
                tvRule?.visibility = View.GONE
            } else {
                llRule?.visibility = View.VISIBLE
                tvRule?.visibility = View.VISIBLE
                val builder = SpannableStringBuilder()
                // For a plan named "A" the text is "《A日课规则》 查看"; the span below runs from "查" to
                // the end, so only the final two characters are clickable.
                builder.append("《" + it.planName + "日课规则》 查看")
                val clickableSpan: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val commonRuleDialog = CommonRuleDialog()
                        commonRuleDialog.setData(it.rule)
                        commonRuleDialog.setTitle("日课规则")
                        // Opens a separate rule dialog with the rule text through the host
                        // activity's fragment manager.
                        commonRuleDialog.show(activity!!.supportFragmentManager)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Replaces the default link styling with the 577B9A colour and no
                        // underline.
                        ds.color = ResUtils.getColor(context!!, R.color.color_577B9A)
                        ds.isUnderlineText = false
                    }
                }
                builder.setSpan(clickableSpan, builder.indexOf("查"), builder.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                tvRule?.text = builder
                // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan,
                // so the link would not respond.
                tvRule?.movementMethod = LinkMovementMethod.getInstance()//必须设置
            }
        }
        imgTeacherQR?.setOnClickListener {
            saveQrCodeToGallery()
        }


        // interval(0, 1s) emits 0,1,2,… which map to 5,4,3,2,1,0; take(6) stops after 0 and
        // completes. The button therefore reads "(5s)" down to "(0s)" and is enabled about five
        // seconds after bind.
        timeObservable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .map { l -> mCount - l }
            .take(mCount.toLong() + 1)
            .compose(RxUtils.observableIO2Main())
            .subscribe({ l ->
                btnIKnow?.text = "我已阅读并知晓（${l}s）"
            }, {

            }, {
                // Completion handler: drops the seconds suffix, switches to the red rounded
                // background and enables the button.
                btnIKnow?.text = "我已阅读并知晓"
                btnIKnow?.background = ResUtils.getDrawable(context!!, R.drawable.common_red_22_corner_shape)
                btnIKnow?.isEnabled = true

            })

    }


    private fun saveQrCodeToGallery() {
        // Only draws when the view has a non-zero size. It creates an ARGB_8888 bitmap of the
        // view's current size, renders the view into it and saves it under a timestamped name.
        if (imgTeacherQR?.width!! > 0 && imgTeacherQR?.height!! > 0) {
            val bitmap: Bitmap = Bitmap.createBitmap(
                imgTeacherQR?.width!!,
                imgTeacherQR?.height!!,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            imgTeacherQR?.draw(canvas)

            PhotoUtils.saveBmp2Gallery(context, bitmap, "cz_teacher_${System.currentTimeMillis()}")

            ToastUtils.showToastCenter(context, "保存成功")
        }
    }


    /**
     * 设置高度
     */
    fun setDialogHeight(height: Int) {
        // Stored for getHeight; it stays 0 unless set before the base class reads it.
        dialogHeight = height
    }

    override fun getHeight(): Int =
        dialogHeight


    private var data: PlanInfoBean.InfoBean? = null

    fun setData(data: PlanInfoBean.InfoBean?) {
        this.data = data
    }

    /**
     * Returns false, so within this class the countdown-gated button is the only way to dismiss
     * the dialog.
     */
    override fun isCancel(): Boolean {
        return false
    }
}
