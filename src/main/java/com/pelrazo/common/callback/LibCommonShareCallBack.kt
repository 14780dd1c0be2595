package com.pelrazo.common.callback

import com.pelrazo.framework.bean.ShareInfoBean
import com.pelrazo.framework.bean.detail.PosterBean

/**
 * Results for the share pages: the share info (links, texts, QR code and poster), then the
 * poster of a plan, habit or note where the page asks for one. A failure of either reports its
 * message.
 */
interface LibCommonShareCallBack {
    fun getShareInfoSuccess(data: ShareInfoBean?)
    fun getDataSuccess(data: PosterBean?)
    fun getDataFailed(err: String?)
}
