/*
 * Fetches the data for the mine page: the article list, article details, the banner list, and the
 * logged-in user's profile together with a link bean. Each request is added to compositeDisposable
 * and reports to LibMineCallBack. getUserInfo also writes the refreshed profile into
 * UserManagerService and stores the link bean in GlobalData. The two requests in getUserInfo run
 * independently, so either may finish first.
 */
package com.pelrazo.mine.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.mine.ArticleBean
import com.pelrazo.framework.bean.mine.ArticleInfoBean
import com.pelrazo.framework.bean.mine.CzLinkBean
import com.pelrazo.framework.bean.mine.LoginUserInfoBean
import com.pelrazo.framework.bean.mine.MineBannerList
import com.pelrazo.framework.data.GlobalData
import com.pelrazo.framework.greendao.UserManagerService
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver
import com.pelrazo.mine.callback.LibMineCallBack

class LibMinePresenter(private val callback: LibMineCallBack) : BasePresenter() {

    /**
     * 获取文章
     */
    fun getArticle() {
        compositeDisposable.add(
            ApiManager.getInstance().apiService.getMyArticle()
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<ArticleBean>() {
                    override fun onSuccess(result: ArticleBean?) {
                        // The result is asserted non-null before forwarding, so getArticleSuccess
                        // is never called with null.
                        callback.getArticleSuccess(result!!)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String) {
                        callback.getArticleFailed()
                    }
                })
        )
    }

    /**
     *获取文章详细
     */
    fun getArticleInfo(articleId: Int) {
        compositeDisposable.add(
            ApiManager.getInstance().apiService.getMyArticleInfo(articleId)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<ArticleInfoBean>() {
                    override fun onSuccess(result: ArticleInfoBean?) {
                        callback.getArticleInfoSuccess(result!!)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String) {
                        callback.getArticleInfoFailed()
                    }
                })
        )
    }


    /**
     *获取我的-轮播图
     */
    fun getBannerList() {
        compositeDisposable.add(
            ApiManager.getInstance().apiService.getMyBannerList()
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<MineBannerList>() {
                    override fun onSuccess(result: MineBannerList?) {
                        // Only the list field of the banner response is forwarded, and the
                        // response itself is asserted non-null first.
                        callback.getBannerListSuccess(result!!.list)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String) {
                        callback.getBannerListFailed()
                    }
                })
        )
    }

    fun getUserInfo() {
        compositeDisposable.add(
            ApiManager.getInstance().apiService.getUserInfo(UserManagerService.getInstance().userInfo.userId.toInt())
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<LoginUserInfoBean>() {
                    override fun onSuccess(result: LoginUserInfoBean?) {
                        // A null response skips both the store update and the callback, so
                        // getUserInfoSuccess means the stored user was actually replaced.
                        if (result != null) {
                            // The fetched info takes the token already stored locally before it
                            // replaces the stored user. This way insertOrReplace keeps the current
                            // session token instead of whatever token field the response carries.
                            result.info.token = UserManagerService.getInstance().userInfo.token
                            UserManagerService.getInstance().insertOrReplace(result.info)
                            callback.getUserInfoSuccess()
                        }
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String) {

                    }
                })
        )
        // This request starts alongside the profile request rather than after it, and its outcome
        // is never reported to the callback.
        compositeDisposable.add(
            ApiManager.getInstance().apiService.czLink
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<CzLinkBean>() {
                    override fun onSuccess(result: CzLinkBean?) {
                        // Stored even when null, which overwrites any earlier value in
                        // GlobalData.czLinkBean.
                        GlobalData.czLinkBean = result
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String) {

                    }

                })
        )
    }


}
