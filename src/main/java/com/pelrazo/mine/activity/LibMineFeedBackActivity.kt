/*
 * Collects a feedback form and sends it through the presenter: a category from four mutually
 * exclusive buttons, a required description, an optional contact and up to nine pictures. Picked
 * pictures live in photoData, the same list the grid adapter shows. One entry in that list has
 * isPhoto set to true and acts as the add tile at the end. Tapping that tile asks for camera and
 * storage permission, then opens the Matisse picker, either at once or from onPermissionsGranted.
 * onActivityResult inserts the results ahead of the add tile, and a success callback from the
 * presenter closes the screen.
 */
package com.pelrazo.mine.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.template.universal.AbtMvpActivity
import com.pelrazo.base.util.GifSizeFilter
import com.pelrazo.base.util.PermissionUtils
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.mine.R
import com.pelrazo.mine.adapter.LibMineFeedBackAdapter
import com.pelrazo.mine.bean.LibMinePhotoBean
import com.pelrazo.mine.presenter.LibMineFeedBackPresenter
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.filter.Filter
import com.zhihu.matisse.internal.entity.CaptureStrategy

/**
 * Description： 意见反馈
 */
@Route(path = MinePath.LIB_MINE_FEED_BACK_ACTIVITY)
class LibMineFeedBackActivity : AbtMvpActivity<LibMineFeedBackPresenter>(), View.OnClickListener, BaseCallBack<Any> {
    private var btnFirst: Button? = null
    private var btnSecond: Button? = null
    private var btnThird: Button? = null
    private var btnOther: Button? = null
    private var etDes: EditText? = null
    private var etContact: EditText? = null
    private var rvList: RecyclerView? = null
    /**
     * Feedback category sent as "type", 1 to 4 for the four buttons; initView clicks the first
     * button, so it starts at 1.
     */
    private var type: Int = 0
    private var mAdapter: LibMineFeedBackAdapter? = null
    /**
     * onActivityResult matches this request code to recognise the picker's result.
     */
    private val REQUEST_CODE_CHOOSE = 23
    // 末尾的添加按钮项
    private val photoData: ArrayList<LibMinePhotoBean> by lazy {
        arrayListOf(LibMinePhotoBean("", true))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views and the default category are set up here, after the base onCreate has run.
        initView()
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_mine_activity_feed_back
    }


    override fun initView() {
        super.initView()
        btnFirst = findViewById(R.id.btn_first)
        btnFirst!!.setOnClickListener(this)
        btnSecond = findViewById(R.id.btn_second)
        btnSecond!!.setOnClickListener(this)
        btnThird = findViewById(R.id.btn_third)
        btnThird!!.setOnClickListener(this)
        btnOther = findViewById(R.id.btn_other)
        btnOther!!.setOnClickListener(this)
        findViewById<Button>(R.id.btn_confirm).setOnClickListener(this)
        etDes = findViewById(R.id.et_des)
        etContact = findViewById(R.id.et_contact)
        rvList = findViewById(R.id.rv_list)
        // The adapter is given photoData itself, so later adapter inserts and removals change the
        // same list the item click handler indexes.
        mAdapter = LibMineFeedBackAdapter(photoData)
        mAdapter!!.setOnItemClickListener { _, _, position ->
            val item = photoData[position]
            if (item.isPhoto)
                // Request code 4 ties this call to onPermissionsGranted; when the call returns
                // true the picker opens here, otherwise the grant callback opens it.
                if (PermissionUtils.requestPerssions(this, 4, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    openMatisse()
                }
        }
        rvList?.apply {
            // Four columns per row, so the nine-picture maximum spans three rows.
            layoutManager = GridLayoutManager(this@LibMineFeedBackActivity, 4)
            adapter = mAdapter
        }
        // Caps the description at 2000 characters as it is typed.
        etDes?.filters = arrayOf(InputFilter.LengthFilter(2000))
        // Runs the first button's branch in onClick, selecting it and setting type to 1 before the
        // user touches anything.
        btnFirst?.performClick()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_confirm -> {
                val des = etDes?.text.toString()
                if (TextUtils.isEmpty(des)) {
                    ToastUtils.showToastCenter(this, "请输入问题描述")
                    return
                }
                val contact = etContact?.text.toString()
                val map = hashMapOf<String, Any>()
                map["type"] = type
                map["desc"] = des
                // Contact is optional and left out of the map when blank, while an empty
                // description stops the submit above with a toast.
                if (!TextUtils.isEmpty(contact)) {
                    map["contact"] = contact
                }
                presenter?.apply {
                    // Only real pictures are uploaded; the add tile is filtered out by its isPhoto
                    // flag.
                    upload(map, mAdapter!!.data.filter { !it.isPhoto })
                }
            }
            R.id.btn_first -> {
                // Each branch clears the other three buttons and toggles its own, so at most one
                // looks selected; type is set on every tap, including a tap that deselects the
                // button.
                btnFirst!!.isSelected = !btnFirst!!.isSelected
                btnSecond!!.isSelected = false
                btnThird!!.isSelected = false
                btnOther!!.isSelected = false
                type = 1
            }
            R.id.btn_second -> {
                btnFirst!!.isSelected = false
                btnSecond!!.isSelected = !btnSecond!!.isSelected
                btnThird!!.isSelected = false
                btnOther!!.isSelected = false
                type = 2
            }
            R.id.btn_third -> {
                btnFirst!!.isSelected = false
                btnSecond!!.isSelected = false
                btnThird!!.isSelected = !btnThird!!.isSelected
                btnOther!!.isSelected = false
                type = 3
            }
            R.id.btn_other -> {
                btnFirst!!.isSelected = false
                btnSecond!!.isSelected = false
                btnThird!!.isSelected = false
                btnOther!!.isSelected = !btnOther!!.isSelected
                type = 4
            }
        }
    }

    public override fun onPermissionsGranted(requestCode: Int, perms: List<String?>?, isAllGranted: Boolean) {
        super.onPermissionsGranted(requestCode, perms, isAllGranted)
        // Grant callback for the request made from the grid click; a partial grant does not open
        // the picker.
        if (requestCode == 4 && isAllGranted) {
            openMatisse()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            // Each returned path becomes a picture entry with isPhoto false.
            val pathList: MutableList<LibMinePhotoBean> = mutableListOf()
            Matisse.obtainPathResult(data).forEach {
                pathList.add(LibMinePhotoBean(it, false))
            }
            // Inserting at index 0 keeps the add tile last. Example: 6 pictures plus the tile make
            // 7 items and maxSelectable allowed 3; picking 3 makes 10, so the tile at the end is
            // removed next.
            mAdapter?.addData(0, pathList)
            // 已选满 9 张时移除添加按钮
            if (mAdapter!!.data.size == 10) {
                mAdapter!!.removeAt(mAdapter!!.data.size - 1)
            }
        }
    }

    /**
     * Opens the picker limited to images, with camera capture, portrait only and the size filter.
     * The selection cap is 9 minus the pictures already chosen, e.g. 4 chosen leaves 5, so the
     * list never holds more than nine pictures plus the add tile.
     */
    private fun openMatisse() {
        Matisse.from(this)
                // 包含的资源类型
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(true)
                .captureStrategy(CaptureStrategy(true, "com.pelrazo.action.fileprovider", "pelrazo"))
                .maxSelectable(9 - (mAdapter!!.data.filter { !it.isPhoto }.size))
                // 图片过滤
                .addFilter(GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                // 缩略图大小
                .thumbnailScale(0.85f)
                .imageEngine(GlideEngine())
                .setOnSelectedListener { _, pathList -> Log.e("onSelected", "onSelected: pathList=$pathList") }
                // 同一时间只能显示一种资源
                .showSingleMediaType(true)
                // 显示原图
                .originalEnable(true)
                // 最大原图大小
                .maxOriginalSize(10)
                // 单击时自动隐藏顶部栏
                .autoHideToolbarOnSingleTap(true)
                .setOnCheckedListener { isChecked -> Log.e("isChecked", "onCheck: isChecked=$isChecked" ) }
                .forResult(REQUEST_CODE_CHOOSE)
    }

    /**
     * Passes this activity for both constructor arguments; it implements BaseCallBack, whose two
     * methods follow.
     */
    override fun createPresenter(): LibMineFeedBackPresenter? {
        return LibMineFeedBackPresenter(this, this)
    }

    /**
     * A successful upload closes the screen.
     */
    override fun getDataSuccess(data: Any?) {
        finish()
    }

    /**
     * On failure nothing happens, and the form stays filled in.
     */
    override fun getDataFailed(err: String?) {

    }
}
