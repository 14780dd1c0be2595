/*
 * Results of the mine page's loads: banners, article info and articles each report success with
 * their data, or failure with none.
 */
package com.pelrazo.mine.callback

import com.pelrazo.base.constant.BannerDTO
import com.pelrazo.framework.bean.mine.ArticleBean
import com.pelrazo.framework.bean.mine.ArticleInfoBean

interface LibMineCallBack {
    /**
     * 获取Banner图列表失败
     */
    fun getBannerListFailed()
    /**
     * 获取Banner图列表成功
     */
    fun getBannerListSuccess(banner: List<BannerDTO>)

    /**
     * Paired with getArticleInfoFailed; the success method receives a non-null bean.
     */
    fun getArticleInfoSuccess(articleInfoBean: ArticleInfoBean)

    fun getArticleInfoFailed()

    fun getArticleSuccess(articleBean: ArticleBean)

    fun getArticleFailed()

    /**
     * Has no payload, and this interface declares no failure method for user info.
     */
    fun getUserInfoSuccess()
}
