/*
 * Lets the user add a new receiver address or edit an existing one. On create it reads the intent
 * extras, binds the views, loads the region tree from the assets file city.json, and wires up the
 * region popup, the save button and the delete action; in edit mode it first asks the presenter
 * for the stored address. The presenter's map (region level to CityBean) and levelCount are shared
 * with the popup. getSelectedMap seeds them from a loaded address, onSelected replaces them with
 * the user's choice, and the click handler pads them with a "请选择" placeholder before showing the
 * popup. Saving checks the form, sends the region codes to createAddress or updataAddress, and the
 * presenter's success callbacks set RESULT_OK and finish.
 */
package com.pelrazo.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.template.universal.AbtMvpActivity
import com.pelrazo.base.util.KeyboardUtil
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.json.GetJsonFromAssets
import com.pelrazo.base.util.json.JsonUtils
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.bean.mine.CityBean
import com.pelrazo.framework.bean.mine.MyAddressListBean
import com.pelrazo.framework.widget.TopNavigationView
import com.pelrazo.mine.R
import com.pelrazo.mine.callback.LibMineEditAddressCallBack
import com.pelrazo.mine.pickerviewnew.AddressPopupWindow
import com.pelrazo.mine.presenter.LibMineEditReceiverAddressPresenter

import java.util.TreeMap

/**
 * 编辑收货地址
 */
@Route(path = MinePath.LIB_MINE_EDIT_RECEIVER_ADDRESS_ACTIVITY)
class LibMineEditReceiverAddressActivity :
    AbtMvpActivity<LibMineEditReceiverAddressPresenter>(),
    LibMineEditAddressCallBack,
    AddressPopupWindow.OnSelectedAreaListener {
    private var receiverContent: EditText? = null //收货人姓名
    private var phoneNumberContent: EditText? = null //联系方式
    private var receiverFirstAddressLayout: ConstraintLayout? = null //地址布局
    private var receiverFirstAddressContent: TextView? = null //请选择所在地区
    private var receiverDetailedAddressContent: EditText? = null //详细地址
    private var switchIsDefaultAddress: Switch? = null //设为默认地址
    private var saveAddressBtn: TextView? = null //保存
    private var topNavigationView: TopNavigationView? = null

    /**
     * Filled from the intent extra "isEditType" when inject runs. It decides whether an address is
     * loaded, the title, the right-hand label and which save call is made.
     */
    @JvmField
    var isEditType = false// 收货地址类型(编辑收货地址:true or 新建地址:false)

    /**
     * Filled from the intent extra "addressId" and stays -1 when the extra is absent. It is only
     * sent to getAddressInfo; deleting and updating use addressData.id instead.
     */
    @JvmField
    var addressId = -1 //编辑地址时的地址ID
    private var addressData: MyAddressListBean.MyAddressBean? = null //地址数据

    /**
     * 地址选择框
     */
    private var addressPopupWindow: AddressPopupWindow? = null
    /**
     * Full region tree parsed from city.json (province, city, district). The popup uses it, and
     * the code-to-bean lookups search it.
     */
    private var provinceList: List<CityBean>? = emptyList()
    /**
     * Lists of names only, one entry per province in provinceList order: the city names here and
     * the district names below, built by initCityData.
     */
    private var cityList: MutableList<List<String?>?>? = ArrayList()
    private var districtList: MutableList<MutableList<List<String?>?>?>? = ArrayList()

    /**
     * Display names and codes of the chosen regions. An empty string means that level is unset,
     * and the codes are sent as-is on save.
     */
    private var provinceTitle = ""
    private var cityTitle = ""
    private var districtTitle = ""
    private var streetTitle = ""
    private var mProvinceCode = ""
    private var mCityCode = ""
    private var mDistrictCode = ""
    private var mStreetCode = ""
    /**
     * Keys run from 1 to at most 4, one per region level. A TreeMap keeps iteration in level
     * order, and the key arithmetic treats key == size as the deepest entry.
     */
    private var areaMap: MutableMap<Int, CityBean>? = TreeMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initView, because initView reads isEditType and addressId, which inject
        // fills from the intent.
        ARouter.getInstance().inject(this)
        initView()
    }

    override fun initView() {
        super.initView()
        receiverContent = findViewById(R.id.receiver_content)
        phoneNumberContent = findViewById(R.id.phone_number_content)
        receiverFirstAddressContent = findViewById(R.id.receiver_first_address_content)
        receiverFirstAddressLayout = findViewById(R.id.receiver_first_address_layout)
        receiverDetailedAddressContent = findViewById(R.id.receiver_detailed_address_content)
        switchIsDefaultAddress = findViewById(R.id.switch_efault_address_setting)
        saveAddressBtn = findViewById(R.id.save_address)
        topNavigationView = findViewById(R.id.top_navigation)
        if (isEditType) { //编辑收货地址需要初始化地址数据
            // The reply arrives through getAddressInfoSuccess, which fills the form and builds the
            // region map.
            presenter?.getAddressInfo(mutableMapOf("addressId" to addressId))

        }
        // getSelectedMap resolves codes by searching provinceList, so the list has to be filled
        // before an address result is handled.
        initCityData()
        initCitySelectNew()
    }

    /**
     * 地址选择
     */
    private fun initCitySelectNew() {
        addressPopupWindow = AddressPopupWindow(this)
        addressPopupWindow!!.setOnSelectedAreaListener(this)
        receiverFirstAddressLayout?.setOnClickListener {
            KeyboardUtil.closeKeyboard(this@LibMineEditReceiverAddressActivity)
            if (addressPopupWindow != null) {
                areaMap = presenter?.map
                val selectedSize = areaMap!!.size
                // Placeholder rule with example. With levelCount 3 and map {1: province, 2: city},
                // key 2 is not "请选择", so key 3 is added as a placeholder. An empty map has no
                // entry at key 0, so key 1 is added. A map that already has 3 entries with
                // levelCount 3 stays unchanged.
                val levelCount: Int = presenter!!.levelCount

                // 区域集合大小小于数据层级且最后一条数据名称不为请选择，或最后一条数据不存在时，新增一条为请选择的数据
                if (selectedSize < levelCount && areaMap!![areaMap!!.size] != null && "请选择" != areaMap!![areaMap!!.size]!!.regionName || areaMap!![areaMap!!.size] == null || areaMap?.size == 0) {
                    val bean = CityBean()
                    bean.regionName = "请选择"
                    // The new entry's level equals its key (size + 1).
                    bean.areaLevel = areaMap!!.size + 1
                    bean.regionCode = "0"
                    bean.isSelected = true
                    areaMap?.put(areaMap!!.size + 1, bean)
                }
                if (areaMap != null && areaMap?.values != null) {
                    run {
                        var i = 1
                        // Marks only the entry at key == size as selected, so the popup opens on
                        // the deepest level. With 3 entries, keys 1 and 2 become false and key 3
                        // becomes true.
                        while (i < areaMap!!.size + 1) {
                            if (areaMap!![i] != null) {
                                areaMap!![i]!!.isSelected = i == areaMap?.size
                            }
                            i++
                        }
                    }
                }

                // The popup gets the whole tree plus the current selection, and returns the user's
                // choice through onSelected.
                addressPopupWindow?.setAddressList(provinceList, areaMap)
                addressPopupWindow?.show(receiverFirstAddressLayout)
            }
        }
        ViewUtils.setOnClick(saveAddressBtn) {
            getReceiverData(isEditType)
        }
        // In create mode the right-hand label is a single space, so there is no visible delete
        // action.
        topNavigationView?.setRightContent(if (isEditType) "删除" else " ")
        topNavigationView?.setTitle(if (isEditType) "编辑收货地址" else "添加收货地址")
        topNavigationView?.setOnRightContentListener {
            // addressData is set only in getAddressInfoSuccess, so a tap does nothing until the
            // address has loaded.
            if (addressData != null) {
                presenter?.deleteAddress(mutableMapOf("addressId" to addressData!!.id))
            }
        }

    }

    /**
     * 添加收货地址级联列表
     */
    private fun initCityData() {
        //解析assets目录下的json数据
        provinceList = JsonUtils.json2List(
            GetJsonFromAssets().getJsonFromAssets(
                this,
                "city.json"
            ), CityBean::class.java
        )
        // Tags levels 1 to 3 so that entries can be keyed by level. list!! throws if any province
        // or city in the JSON lacks a child list.
        for (cityBean in provinceList!!) {
            cityBean.areaLevel = 1
            val cityList: MutableList<String?> = ArrayList() //添加城市列表
            val districtList: MutableList<List<String?>?> = ArrayList() //添加地区列表
            for (cityBean1 in cityBean.list!!) {
                cityBean1.areaLevel = 2
                cityList.add(cityBean1.regionName)
                val districtArrayList: MutableList<String?> =
                    ArrayList()
                for (cityBean2 in cityBean1.list!!) {
                    cityBean2.areaLevel = 3
                    districtArrayList.add(cityBean2.regionName)
                }

                districtList.add(districtArrayList)
            }
            // this. points to the fields; the local cityList and districtList above hide them
            // inside the loop.
            this.cityList!!.add(cityList)
            this.districtList!!.add(districtList)
        }
    }

    /**
     * 格式化地区数据
     */
    private fun getSelectedMap(data: MyAddressListBean.MyAddressBean?) {
        // Three levels by default; raised to 4 below when the address has street data.
        presenter?.levelCount = 3
        if (data?.provinceCode != null && !TextUtils.isEmpty(data.provinceCode)) {
            // The map is cleared only when a province code exists; otherwise the entries already
            // there are kept.
            areaMap?.clear()
            areaMap?.put(1, getProvinceData(data.provinceCode!!))
        }
        if (data?.cityCode != null && !TextUtils.isEmpty(data.cityCode)) {
            areaMap?.put(2, getCityData(data.cityCode!!))
        }
        var districtBean = CityBean()
        if (data?.districtCode != null && !TextUtils.isEmpty(data.districtCode)) {
            districtBean = getDistrictData(data.districtCode!!)
            // Street options come from the address data, attached as the district's children so
            // the popup can offer them.
            districtBean.list = data.streetList
            areaMap?.put(3, districtBean)
        }
        if (data?.streetCode != null && !TextUtils.isEmpty(data.streetCode)) {
            // When the street code matches a child, that child goes in at key 4 and levelCount
            // becomes 4. With no match, key 4 stays absent and levelCount stays 3.
            if (districtBean != null && districtBean.list.isNotEmpty()) {
                for (bean in districtBean.list) {
                    if (bean != null && data.streetCode == bean.regionCode) {
                        areaMap?.put(4, bean)
                        presenter?.levelCount = 4
                    }
                }
            }
        } else if ((data?.streetList != null) && data.streetList.isNotEmpty()) { //包含街道数据
            val bean = CityBean()
            bean.regionName = "请选择"
            bean.areaLevel = areaMap!!.size + 1
            bean.regionCode = "0"
            bean.isSelected = true
            areaMap?.put(areaMap!!.size + 1, bean)
            presenter?.levelCount = 4
        }
        // Example: with only province and city, size 2 < 3, so a placeholder is added at key 3.
        if (areaMap!!.size < presenter!!.levelCount) { //当编辑区域比所需级数小的时候 加一个空的所有的值为"请选择"的区域
            val bean = CityBean()
            bean.regionName = "请选择"
            bean.areaLevel = areaMap!!.size + 1
            bean.regionCode = "0"
            bean.isSelected = true
            areaMap?.put(areaMap!!.size + 1, bean)
        }
        // Stored on the presenter because the region-layout click handler reads presenter.map, not
        // areaMap.
        presenter?.map = areaMap!!

    }

    /**
     * 点击确定保存，编辑地址后依旧需要在点击确定保存，才能执行修改_和增加保存
     */
    private fun getReceiverData(isEditType: Boolean) {
        // The name and detail text are trimmed, but the phone number is not, so spaces count
        // toward its length.
        val receiver = receiverContent?.text?.trim()
        val phoneNumber = phoneNumberContent?.text
        val firstAddress = receiverFirstAddressContent?.text
        val detailedAddress = receiverDetailedAddressContent?.text?.trim()

        // The checks run in this order, and the first failure shows a toast and sends nothing. The
        // region check reads the displayed label text, not the codes.
        if (receiver!!.isEmpty()) {
            ToastUtils.showToastCenter(this, "请输入收货人姓名")
        } else if (phoneNumber!!.isEmpty()) {
            ToastUtils.showToastCenter(this, "请输入手机号")
        } else if (phoneNumber.length != 11) {
            ToastUtils.showToastCenter(this, "请输入正确的手机号")
        } else if (firstAddress!!.isEmpty()) {
            ToastUtils.showToastCenter(this, "请选择所在地区")
        } else if (detailedAddress!!.isEmpty()) {
            ToastUtils.showToastCenter(this, "请填写详细地址")
        } else {
            val params: MutableMap<String, Any> = HashMap()
            params["consignee"] = receiver
            params["mobile"] = phoneNumber
            // Unset levels send an empty string, for example streetCode "" for a three-level
            // address.
            params["provinceCode"] = mProvinceCode
            params["cityCode"] = mCityCode
            params["districtCode"] = mDistrictCode
            params["streetCode"] = mStreetCode
            params["address"] = detailedAddress
            params["isDefault"] =
                if (switchIsDefaultAddress!!.isChecked) 1 else 0
            if (isEditType) { //编辑状态
                // In edit mode nothing is sent until addressData has loaded.
                if (addressData != null) {
                    params["addressId"] = addressData!!.id
                    presenter?.updataAddress(params)
                }
            } else {
                presenter?.createAddress(params)
            }
        }
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_mine_activity_edit_receiver_address;
    }

    override fun createPresenter(): LibMineEditReceiverAddressPresenter {
        return LibMineEditReceiverAddressPresenter(this)
    }

    override fun getAddressInfoSuccess(data: MyAddressListBean?) {
        // addressData is stored in either mode, but the form and the region map are filled only in
        // edit mode.
        data?.info?.apply {
            addressData = data.info
            if (isEditType) {
                // province, city and district are asserted non-null; street and streetCode fall
                // back to "".
                provinceTitle = province!!
                mProvinceCode = provinceCode!!
                cityTitle = city!!
                mCityCode = cityCode!!
                districtTitle = district!!
                mDistrictCode = districtCode!!
                streetTitle = if (street != null && !TextUtils.isEmpty(data.info!!.street)) data.info!!.street!! else ""
                mStreetCode = if (data.info!!.streetCode != null && !TextUtils.isEmpty(data.info!!.streetCode)) data.info!!.streetCode!! else ""

                receiverContent?.setText(consignee)
                phoneNumberContent?.setText(mobile)
                // The label reads "province-city-district", with "-street" added only when a
                // street name exists.
                receiverFirstAddressContent?.text = provinceTitle + "-" + cityTitle + "-" + districtTitle + if (streetTitle != null && !TextUtils.isEmpty(streetTitle)) "-$streetTitle" else ""
                receiverDetailedAddressContent?.setText(address)
                switchIsDefaultAddress?.isChecked = isDefault == 1

                getSelectedMap(data.info)
            }
        }
    }

    override fun createAddressSuccess() {
        addressEditSuccess()
    }

    override fun updateAddressSuccess() {
        addressEditSuccess()
    }

    /**
     * Deleting and saving both return RESULT_OK; this extra lets the caller tell a deletion apart.
     */
    override fun deleteAddressSuccess() {
        val intent = Intent()
        intent.putExtra("deleteReceiverAddressBtnClick", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun addressEditSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Presenter failures show nothing here and leave all state as it was.
     */
    override fun getDateFailed(errorMsg: String?) {}


    override fun onSelected(selected: MutableMap<Int, CityBean>?) {
        if (selected != null && selected.isNotEmpty()) {
            // Replaces both the local map and the presenter's map, so reopening the popup starts
            // from this choice.
            areaMap = selected
            presenter?.map = areaMap!!
            // Reset first so that levels missing from the new selection do not keep old names or
            // codes.
            provinceTitle = ""
            cityTitle = ""
            districtTitle = ""
            streetTitle = ""
            mProvinceCode = ""
            mCityCode = ""
            mDistrictCode = ""
            mStreetCode = ""
            for ((_, value) in selected) {
                if (value != null && value.regionName != null) {
                    // The slot is chosen by regionType, not by the map key; any value other than
                    // the three listed goes to the street slot.
                    when (value.regionType) {
                        "province" -> {
                            // A placeholder entry whose name contains "请选择" clears its slot,
                            // leaving both the title and the code empty.
                            provinceTitle =
                                if (value.regionName!!.contains("请选择")) "" else value.regionName!!
                            mProvinceCode =
                                if (value.regionName!!.contains("请选择")) "" else value.regionCode!!
                        }

                        "city" -> {
                            cityTitle =
                                if (value.regionName!!.contains("请选择")) "" else value.regionName!!
                            mCityCode =
                                if (value.regionName!!.contains("请选择")) "" else value.regionCode!!
                        }

                        "distric" -> {
                            districtTitle =
                                if (value.regionName!!.contains("请选择")) "" else value.regionName!!
                            mDistrictCode =
                                if (value.regionName!!.contains("请选择")) "" else value.regionCode!!
                        }

                        else -> {
                            streetTitle =
                                if (value.regionName!!.contains("请选择")) "" else value.regionName!!
                            mStreetCode =
                                if (value.regionName!!.contains("请选择")) "" else value.regionCode!!
                        }
                    }
                }
            }

            // Four levels only when a real street was picked. A street placeholder leaves
            // streetTitle empty, which gives 3.
            presenter?.levelCount = if (streetTitle.isNotEmpty()) 4 else 3
            val address =
                provinceTitle + "-" + cityTitle + "-" + districtTitle + if (streetTitle != null && !TextUtils.isEmpty(
                        streetTitle
                    )
                ) "-$streetTitle" else ""

            receiverFirstAddressContent?.text = address

        } else {
            // A null or empty selection changes nothing except showing this toast.
            ToastUtils.showToastCenter(this@LibMineEditReceiverAddressActivity, "无选择数据！")
        }

    }

    /**
     * Linear search over the provinces. A miss returns a new empty CityBean, so callers store a
     * blank entry instead of null.
     */
    private fun getProvinceData(provinceCode: String): CityBean {
        if (!provinceList.isNullOrEmpty()) {
            for (bean in provinceList!!) {
                if (bean != null) {
                    if (provinceCode == bean.regionCode) {
                        return bean
                    }
                }
            }
        }
        return CityBean()
    }

    /**
     * Searches the cities of every province, not only the province already chosen; the first code
     * match wins, and a miss returns an empty CityBean.
     */
    private fun getCityData(cityCode: String): CityBean {
        if (!provinceList.isNullOrEmpty()) {
            for (bean in provinceList!!) {
                if (bean?.list != null && bean.list.isNotEmpty()) {
                    for (cityBean in bean.list) {
                        if (cityBean != null) {
                            if (cityCode == cityBean.regionCode) {
                                return cityBean
                            }
                        }
                    }
                }
            }
        }
        return CityBean()
    }

    /**
     * Walks province, then city, then district, and returns the first district whose code matches,
     * or an empty CityBean.
     */
    private fun getDistrictData(districtCode: String): CityBean {
        if (!provinceList.isNullOrEmpty()) {
            for (bean in provinceList!!) {
                if (bean?.list != null && bean.list.isNotEmpty()) {
                    for (cityBean in bean.list) {
                        if (cityBean?.list != null && cityBean.list.isNotEmpty()) {
                            for (districtBean in cityBean.list) {
                                if (districtBean != null) {
                                    if (districtCode == districtBean.regionCode) {
                                        return districtBean
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return CityBean()
    }

}
