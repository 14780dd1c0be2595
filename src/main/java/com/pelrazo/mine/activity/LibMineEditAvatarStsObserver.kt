/*
 * Bridges the STS config request and the upload. On success it builds an OssService from the
 * config and starts an async put of the first picked path under picName, with the activity
 * receiving the result. On failure it calls uploadFailed, passing an empty message when none is
 * given.
 */
package com.pelrazo.mine.activity

import com.pelrazo.framework.bean.config.StsConfigBean
import com.pelrazo.framework.oss.OssService
import com.pelrazo.framework.retrofit.BaseObserver

class LibMineEditAvatarStsObserver(
    private val picName: String,
    private val obtainResult: MutableList<String>,
    private val activity: LibMineEditAvatarActivity
) : BaseObserver<StsConfigBean>() {
    override fun onSuccess(config: StsConfigBean) {
        OssService(config).asyncPutImage(picName, obtainResult[0], activity)
    }

    override fun onFailure(e: Throwable?, errorMsg: String?) {
        activity.uploadFailed(errorMsg ?: "")
    }
}
