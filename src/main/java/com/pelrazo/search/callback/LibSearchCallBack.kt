/*
 * Reports hot recommendation loading: success with a possibly null bean, or failure.
 */
package com.pelrazo.search.callback

import com.pelrazo.framework.bean.search.SearchHotRecommendBean

interface LibSearchCallBack {

    fun getHotRecommendDataSuccess(recommendBean: SearchHotRecommendBean?)

    fun getHotRecommendDataFailed(err: String?)
}
