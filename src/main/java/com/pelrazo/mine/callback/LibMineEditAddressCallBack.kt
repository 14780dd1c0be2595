/*
 * Address-editing results: fetching gives a nullable list bean, and create, update and delete
 * report success without data.
 */
package com.pelrazo.mine.callback

import com.pelrazo.framework.bean.mine.MyAddressListBean

interface LibMineEditAddressCallBack {

    fun getAddressInfoSuccess(result: MyAddressListBean?)

    fun createAddressSuccess()

    fun updateAddressSuccess()

    fun deleteAddressSuccess()

    /**
     * The single failure method for every operation above, with a nullable message.
     */
    fun getDateFailed(errorMsg: String?)
}
