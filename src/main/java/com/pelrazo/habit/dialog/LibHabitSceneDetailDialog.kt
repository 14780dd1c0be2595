/*
 * A cancelable dialog that shows one habit scene's name, subtitle and cover, plus a vertical list
 * of its plans. The caller must pass the scene through setData before the view is bound, because
 * bindView reads it only once. Tapping a plan opens that plan's detail page from the hosting
 * activity and then closes the dialog. The dialog height is taken from setDialogHeight through
 * getHeight.
 */
package com.pelrazo.habit.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.base.widget.RoundImageView
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.bean.habit.HabitSceneListBean
import com.pelrazo.habit.R
import com.pelrazo.habit.adapter.LibHabitSceneDetailDialogAdapter

class LibHabitSceneDetailDialog : BaseDialogFragment() {
    private var title: String = ""
    private var tvTitle: TextView? = null
    private var tvContent: TextView? = null
    private var ivPic: RoundImageView? = null
    private var rvList: RecyclerView? = null
    /**
     * Stays 0 unless setDialogHeight is called, and getHeight returns it unchanged.
     */
    private var dialogHeight = 0
    private var position = 0
    private var data: HabitSceneListBean.ListBean? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getLayoutRes(): Int {
        return R.layout.lib_habit_dialog_scene_detail
    }

    override fun isCancel(): Boolean {
        return true
    }

    override fun bindView(v: View) {
        rvList = v.findViewById(R.id.rv_list)
        tvTitle = v.findViewById(R.id.tv_title)
        tvContent = v.findViewById(R.id.tv_content)
        ivPic = v.findViewById(R.id.iv_pic)
        v.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismissDialog() }
        // A local copy lets the null check smart-cast, and it gives the click lambda a fixed
        // reference to the scene.
        val data = this.data
        // Without data only the close button works, and the text, image and list stay as the
        // layout defines them.
        if (data != null) {
            if (tvTitle != null) {
                tvTitle!!.text = data.name
            }
            if (tvContent != null) {
                tvContent!!.text = data.subName
            }
            ImageLoader.getInstance().showImage(getContext(), data.coverUrl, ivPic)
            // When the scene has no plans, the RecyclerView is given no layout manager and no
            // adapter.
            if (data.plans.isNotEmpty()) {
                rvList?.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
                val adapter = LibHabitSceneDetailDialogAdapter(data.plans)
                // The lambda's position parameter shadows the field, and it indexes data.plans,
                // the same list the adapter was built from.
                adapter.setOnItemClickListener { _, _, position ->
                    DetailPath.openPlanDetail(
                        requireActivity(),
                        data.plans[position].id
                    )
                    dismissDialog()
                }
                rvList?.adapter = adapter
            }
        }
    }

    fun setTitle(contentTitle: String) {
        title = contentTitle
    }

    fun setDialogHeight(height: Int) {
        dialogHeight = height
    }

    /**
     * Whatever setDialogHeight last stored, or 0 if it was never called.
     */
    override fun getHeight(): Int {
        return dialogHeight
    }

    fun setData(sceneData: HabitSceneListBean.ListBean) {
        this.data = sceneData
    }
}
