/*
 * Personal-page results: user info and dynamics each deliver a nullable bean on success, and their
 * failures deliver a nullable error string.
 */
package com.pelrazo.mine.callback

import com.pelrazo.framework.bean.detail.NoteListBean
import com.pelrazo.framework.bean.mine.UserInfoBean

interface LibMinePersonalPageCallBack {

    fun getUserInfoSuccess(userInfoBean: UserInfoBean?)

    fun getUserInfoFailed(error: String?)

    fun getDynamicSuccess(noteListBean: NoteListBean?)

    /**
     * Paired with getDynamicSuccess, despite the different name.
     */
    fun getNoteFailed(error: String?)
}
