/*
 * Reports the outcomes of a note detail screen: likes, comment publishing, comment list loading,
 * poster info and note info. Only the data load failure carries an error message.
 */
package com.pelrazo.detail.callback

import com.pelrazo.framework.bean.detail.CommentListBean
import com.pelrazo.framework.bean.detail.DynamicDetailBean
import com.pelrazo.framework.bean.detail.PosterBean

interface LibDetailDynamicDetailCallBack {
    fun praiseSuccess()
    fun publishCommentSuccess()
    fun publishCommentFailed()
    fun getDataSuccess(commentListBean: CommentListBean)
    fun getDataFailed(err:String?)
    fun getPosterInfoSuccess(posterInfoBean: PosterBean?)
    fun getNoteInfoSuccess(dynamicDetailBean: DynamicDetailBean?)
}
