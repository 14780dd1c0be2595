/*
 * Shows a dialog with one text line joining all equipment entries and a sectioned list of related
 * and recommended items. setData, setEquipmentSensorsData and setDialogHeight only store values,
 * and bindView reads them when the view is built, so they must be called before the dialog is
 * shown. Tapping a row opens that row's link in a web page and then closes the dialog.
 */
package com.pelrazo.detail.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.detail.R
import com.pelrazo.detail.adapter.LibDetailEquipmentDialogAdapter
import com.pelrazo.detail.bean.EquipmentDialogBean
import com.pelrazo.framework.arouter.path.WebPath
import com.pelrazo.framework.bean.detail.EquipmentInfoBean

class LibDetailEquipDialog : BaseDialogFragment() {

    private var title: String = ""

    private var rvList: RecyclerView? = null
    private var tvEquipment: TextView? = null

    private var planId = 0
    private var planName = ""
    private var planType = 0
    private var currentActivity = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun getLayoutRes(): Int = R.layout.lib_detail_dialog_plan_equip


    override fun bindView(v: View) {
        rvList = v.findViewById(R.id.rv_list)
        tvEquipment = v.findViewById(R.id.tv_equipment)
        v.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismissDialog() }
        // The adapter and the click handler share this flat list, so an adapter position indexes
        // straight into it.
        val list = ArrayList<EquipmentInfoBean>()
        var data = ""
        this.data?.let { bean ->
            bean.equip?.forEach {
                // Each entry is followed by one space, so entries a and b give "a b " with a
                // trailing space. Missing data leaves the text empty.
                data += "$it "
            }
        }

        rvList?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        tvEquipment?.text = data

        // Item type 0 is a section title, 1 is an equipment entry
        this.data?.let { bean ->
            if (bean.relevant.isNotEmpty()) {
                val equipment = EquipmentInfoBean()
                equipment.title = "相关装备"
                equipment.itemType = 0
                list.add(equipment)
                bean.relevant.forEach {
                    // The beans from the data are changed in place rather than copied.
                    it.itemType = 1
                    list.add(it)
                }
            }

            if (bean.recommend.isNotEmpty()) {
                val recommend = EquipmentInfoBean()
                recommend.title = "好物推荐"
                recommend.itemType = 0
                list.add(recommend)

                bean.recommend.forEach {
                    // Only recommended items get a category set. Related items keep whatever
                    // category they already had.
                    it.itemCategory = "好物推荐"
                    it.itemType = 1
                    list.add(it)
                }
            }
        }
        // The plan values come from setEquipmentSensorsData and stay 0 or empty if it was not
        // called.
        val adapter = LibDetailEquipmentDialogAdapter(planId, planName, planType, currentActivity, list)
        rvList?.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            WebPath.openYouZanWebActivity(requireActivity(), list[position].link)
            dismissDialog()
        }

    }

    private var dialogHeight = 0
    fun setDialogHeight(height: Int) {
        dialogHeight = height
    }

    override fun getHeight(): Int {
        return dialogHeight
    }

    private var data: EquipmentDialogBean? = null


    fun setData(equipmentData: EquipmentDialogBean) {
        data = equipmentData
    }

    fun setTitle(contentTitle: String) {
        title = contentTitle
    }

    override fun isCancel(): Boolean = true

    fun setEquipmentSensorsData(planId: Int, planName: String, planType: Int, currentActivity: String) {
        this.planId = planId
        this.planName = planName
        this.planType = planType
        this.currentActivity = currentActivity
    }


}
