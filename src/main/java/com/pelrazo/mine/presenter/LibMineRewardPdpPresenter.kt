/*
 * Loads a reward product's detail and reshapes its variant groups into a flat row list for the
 * view: for each group, a header row with the group name, then one row holding that group's specs.
 * Before reshaping, it finds the first inventory entry with stock above zero and marks the
 * matching specs as selected. Those specs are kept in specArray. setSpecArray adds to specArray
 * and getSelectedOptionIds reads from it, so the selection built during loading is the starting
 * point for both.
 */
package com.pelrazo.mine.presenter

import android.text.TextUtils
import android.util.Log
import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.reward.ProductDetailBean
import com.pelrazo.framework.bean.reward.ProductDetailBean.Spec
import com.pelrazo.framework.bean.reward.ProductDetailBean.VariantOption
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver

class LibMineRewardPdpPresenter(private val callback: BaseCallBack<ProductDetailBean>) :
    BasePresenter() {
    /**
     * Holds the selected Spec objects. It is refilled on every load from the in-stock option ids
     * and can be appended to through setSpecArray.
     */
    var specArray: MutableList<Spec> = ArrayList()
        private set
    private val selectedOptionIds = ArrayList<Int>()
    /**
     * Replaced by the options list of the first in-stock inventory entry, not copied from it. It
     * stays empty when no entry has stock.
     */
    var inventoryStorkIds: ArrayList<Int> = ArrayList()
        private set

    fun getProductDetail(productId: Int) {
        compositeDisposable.add(
            ApiManager.getInstance().getApiService().getShopProductDetail(productId)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<ProductDetailBean?>() {
                    override fun onSuccess(result: ProductDetailBean?) {
                        if (null == result) return
                        inventoryStorkIds.clear()
                        // Only the first entry with stock > 0 is used, because of the break. Later
                        // in-stock variants are never looked at.
                        for (inventory in result.detail?.variantInventoryList.orEmpty()) {
                            if (inventory.stock > 0) {
                                inventoryStorkIds = inventory?.options!!
                                break
                            }
                        }
                        if (null != result.detail ?.variantOptionList ) {
                            if (result.detail ?.variantOptionList!!.isNotEmpty()) {
                                val variantOptions: MutableList<VariantOption> = java.util.ArrayList()
                                // i is a 1-based group number. It is incremented before the null
                                // check, so a null group still uses up a number. It is written to
                                // normalType on the body row and on each of its specs, so they
                                // share the group's number.
                                var i = 0
                                for (option in  result.detail ?.variantOptionList!!) {
                                    i++
                                    val head = VariantOption()
                                    if (null == option) continue
                                    head.type = 0
                                    head.name = option.name
                                    variantOptions.add(head)
                                    // The row style is chosen only from the first spec's coverUrl:
                                    // if it is non-empty, type 1 is used; otherwise type 2. For
                                    // example, a group "Color" whose first spec has a cover
                                    // becomes a type 0 "Color" row followed by a type 1 row.
                                    val firstSpec = option.list[0]
                                    if (null != firstSpec) {
                                        if (null != firstSpec.coverUrl && !TextUtils.isEmpty(
                                                firstSpec.coverUrl
                                            )
                                        ) { //显示图片样式
                                            val variantOption = VariantOption()
                                            variantOption.type = 1
                                            variantOption.normalType = i
                                            for (spec in option.list) {
                                                spec.normalType = i
                                            }
                                            variantOption.list = option.list
                                            variantOptions.add(variantOption)
                                        } else { //显示文字样式
                                            val variantOption = VariantOption()
                                            variantOption.type = 2
                                            variantOption.normalType = i
                                            for (spec in option.list) {
                                                spec.normalType = i
                                            }
                                            variantOption.list = option.list
                                            variantOptions.add(variantOption)
                                        }
                                    }
                                }
                                // Matching runs over the original grouped list, before it is
                                // replaced. For each in-stock id, every group's first spec with
                                // that optionId is marked selected and appended, so specArray
                                // follows the order of inventoryStorkIds.
                                specArray.clear()
                                for (storkOptionId in inventoryStorkIds) {
                                    for (option in result.detail ?.variantOptionList!!) {
                                        for (spec in option.list) {
                                            Log.e(
                                                "==storkOptionId====",
                                                "===" + spec.optionId + "====" + storkOptionId + "====" + spec.name + "====" + spec.isSelected
                                            )
                                            if (spec.optionId == storkOptionId) {
                                                spec.isSelected = true
                                                specArray.add(spec)
                                                break
                                            }
                                        }
                                    }
                                }
                                // The same Spec objects sit in both the old and new lists, so the
                                // isSelected flags set above are visible in the flattened rows.
                                result.detail?.variantOptionList = variantOptions
                            }
                        }
                        // A null result returns earlier without any callback. Otherwise the
                        // callback runs even when there are no variant options.
                        callback.getDataSuccess(result)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback.getDataFailed(errorMsg)
                    }
                })
        )
    }

    /**
     * Appends without removing an earlier spec from the same group. Any replacement is left to the
     * caller.
     */
    fun setSpecArray(spec: Spec) {
        specArray.add(spec)
    }

    fun getSelectedOptionIds(): ArrayList<Int> {
        // The list is rebuilt from specArray on every call, and the same instance is returned each
        // time, so a reference kept by the caller changes on the next call.
        selectedOptionIds.clear()
        if (specArray != null && !specArray.isEmpty()) {
            for (spec in specArray) {
                selectedOptionIds?.add(spec.optionId)
            }
        }
        return selectedOptionIds
    }
}
