/*
 * Builds the consent text for the launch dialog and turns two bracketed titles in it into links
 * that open a web page activity. It also passes taps on the confirm button and the refuse text to
 * an optional listener. bindView receives the layout's root view and does all the work.
 */
package com.pelrazo.action.dialog

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.pelrazo.action.R
import com.pelrazo.base.dialog.DialogListener
import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.base.util.ResUtils
import com.pelrazo.web.LibWebNormalActivity

/**
 * 启动页用户协议弹窗
 */
class SplashDialog : BaseDialogFragment() {

    /**
     * Gets onConfirm from the confirm button and onCancel from the refuse text. While it is null,
     * both taps do nothing, and the dialog never dismisses itself in either case.
     */
    var listener: DialogListener? = null

    override fun isCancel(): Boolean = false

    override fun getLayoutRes(): Int {
        return R.layout.dialog_splash
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun bindView(v: View) {
        val textView = v.findViewById<TextView>(R.id.tv_content)

        // The privacy title appears twice in this text, and indexOf below finds only its first,
        // introductory occurrence, so only that one gets a link.
        val ss = SpannableStringBuilder()
        ss.append("欢迎使用趁早行动，在您使用趁早行动之前，请您认真阅读并了解《趁早用户服务协议》和《隐私政策》。" + "\n\n")
        ss.append("保护用户个人信息是 趁早 的一项基本原则。 “趁早”将按照本协议及《隐私政策》的规定收集、使用、储存和分享您的个人信息。" + "\n")
        ss.append("为给您提供更好的服务体验，趁早行动需要获取以下权限和信息：" + "\n")
        ss.append("（1）定位权限 为了打卡服务中使用您的位置信息。" + "\n")
        ss.append("（2）相机相册权限 为了实现图片拍摄及上传等功能。" + "\n")
        ss.append("（3）麦克风权限 为了实现音视频录制及上传等。" + "\n")
        ss.append("（4）信息 为了提供更好的账号安全登录体验。")

        //设置部分文字点击事件
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(activity, LibWebNormalActivity::class.java)
                intent.putExtra("url", "https://web.app.example/agreement/service.html");
                startActivity(intent)
            }

            // Colors the link with color_577B9A and turns off the underline that the default
            // ClickableSpan drawing adds.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                //如果想要字体有颜色但是不要下划线就将ds.Color这个属性设置为你字体的颜色就行，然后这个属性false
                ds.color = ResUtils.getColor(context!!, R.color.color_577B9A)
                ds.isUnderlineText = false
            }
        }
        // The span runs from the service agreement title's opening bracket up to, but not
        // including, the "和《隐" after it, so exactly the bracketed title is linked. If either
        // marker is edited out of the text, indexOf returns -1 and setSpan throws.
        ss.setSpan(
            clickableSpan,
            ss.indexOf("《趁早用户服务协议》"),
            ss.indexOf("和《隐"),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        //第二部分文字点击事件
        ss.setSpan(
            object : ClickableSpan() {
                // Opens the privacy policy page. This span ends at the first "。" in the text,
                // which comes right after the first privacy title.
                override fun onClick(widget: View) {
                    val intent = Intent(activity, LibWebNormalActivity::class.java)
                    intent.putExtra("url", "https://web.app.example/agreement/privacy.html");
                    startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    //如果想要字体有颜色但是不要下划线就将ds.Color这个属性设置为你字体的颜色就行，然后这个属性false
                    ds.color = ResUtils.getColor(context!!, R.color.color_577B9A)
                    ds.isUnderlineText = false
                }
            },
            ss.indexOf("《隐私政策》"),
            ss.indexOf("。"),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textView.text = ss
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so
        // neither link would open.
        textView.movementMethod = LinkMovementMethod.getInstance()

        v.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            listener?.onConfirm()
        }
        v.findViewById<TextView>(R.id.tv_refuse).setOnClickListener {
            listener?.onCancel()
        }
    }
}
