/*
 * Shows an update prompt driven only by fragment arguments: "title", "type" and "downloadUrl".
 * Confirm opens the download URL through a browser chooser. Cancel stores the current time in
 * seconds under "updateAppTime" in shared preferences and closes the dialog. When type is 2,
 * cancel is hidden, leaving confirm as the only button action, and isCancel returns false.
 */
package com.pelrazo.framework.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.base.util.SharedPreferenceUtils
import com.pelrazo.framework.R

class CommonUpdateAppDialog  : BaseDialogFragment() {
    private var  tvTitle:TextView?=null
    private var  llProgress:LinearLayout?=null
    private var  prProgress: ProgressBar?=null
    private var  tvProgress:TextView?=null
    private var  btCancel:Button?=null
    private var  btConfirm:Button?=null
    private var  btInstall:Button?=null
    override fun getLayoutRes(): Int {
        return R.layout.common_dialog_update_app
    }

    override fun bindView(v: View?) {
        v?.let {
            tvTitle=v.findViewById(R.id.tv_title)
            llProgress=v.findViewById(R.id.ll_progress)
            prProgress=v.findViewById(R.id.pr_progress)
            tvProgress=v.findViewById(R.id.tv_progress)
            btConfirm=v.findViewById(R.id.btn_confirm)
            btCancel=v.findViewById(R.id.btn_cancel)
            btInstall=v.findViewById(R.id.btn_install)
            // 类型为2时隐藏取消按钮
            if(arguments?.getInt("type")==2){
                btCancel?.visibility=View.GONE
            }
            arguments?.let {
                // If the "title" key is missing, the layout's own text is kept.
                it.getString("title")?.let {
                    //title
                    tvTitle?.setText(it)
                }
            }
            // Confirm does not dismiss, so the dialog stays up after the browser opens and the
            // user can press it again.
            btConfirm?.setOnClickListener {
                //确定更新
                tvTitle?.visibility=View.VISIBLE
                btConfirm?.visibility=View.VISIBLE
                llProgress?.visibility=View.GONE
                btInstall?.visibility=View.GONE
                //打开浏览器下载
                context?.let {
                    openBrowser(it,arguments?.getString("downloadUrl"))
                }
            }
            btInstall?.setOnClickListener {

            }
            btCancel?.setOnClickListener {
                //取消，记录取消时间
                SharedPreferenceUtils.putValue(context, "updateAppTime",(System.currentTimeMillis()/1000).toInt())
                dismissDialog()
            }
        }
    }
    /**
     * Builds an ACTION_VIEW intent for the parsed URL and wraps it in a chooser so the user picks
     * the browser.
     */
    fun openBrowser(context: Context, url: String?) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url)
        // Checking resolveActivity first avoids ActivityNotFoundException when no installed app
        // can open the URL; in that case a short toast is shown instead.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            intent.resolveActivity(context.getPackageManager())
            context.startActivity(
                Intent.createChooser(
                    intent,
                    "请选择浏览器"
                )
            )
        } else {
            Toast.makeText(
                context.getApplicationContext(),
                "请下载浏览器",
                Toast.LENGTH_SHORT
                ).show()
        }
    }

    override fun isCancel(): Boolean {
        return false
    }
}
