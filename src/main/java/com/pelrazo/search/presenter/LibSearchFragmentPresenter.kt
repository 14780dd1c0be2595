/*
 * Runs a keyword search and flattens the response into one list of SearchItemBean rows for the
 * callback: itemType 0 is an empty placeholder, 1 a section header, 2 a plan or course row and 4 a
 * user row. search builds the request map and subscribes with work on IO and results on the main
 * thread, keeping the subscription in compositeDisposable from BasePresenter. When a type 0 or 1
 * page comes back short, the same list goes to getSearchGuess, which appends a recommendation
 * section before delivering. Each branch of the two observers ends in a single callback call.
 */
package com.pelrazo.search.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.isShowRecommend
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.search.SearchBean
import com.pelrazo.framework.bean.search.SearchBean.SearchItemBean
import com.pelrazo.framework.bean.search.SearchGuessBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver

class LibSearchFragmentPresenter(val callback: BaseCallBack<List<SearchItemBean>>) : BasePresenter() {

    /**
     * The code's own comments mark type 0 as the combined tab, 1 as the 日课 tab and 2 as the user
     * tab; page is used only by type 2.
     */
    fun search(keyword: String, type: Int, sort: Int, page: Int) {
        val map = HashMap<String, Any>()
        map["keyword"] = keyword
        // The user tab is sent to the server under a different code, so type 2 goes out as 4,
        // while types 0 and 1 are sent unchanged.
        if (type == 2) {
            map["type"] = type + 2
        } else {
            map["type"] = type
        }

        // Only type 1 sends a sort rule and only type 2 sends a page, so type 0 requests carry
        // just keyword and type.
        when (type) {
            1 -> {//日课
                map["sort"] = sort//日课排序规则
            }
            2 -> {//用户
                map["page"] = page
            }
        }

        compositeDisposable.add(
                ApiManager.getInstance().apiService.search(map)
                        .compose(RxUtils.observableIO2Main())
                        .subscribeWith(object : BaseObserver<SearchBean>() {
                            override fun onSuccess(result: SearchBean?) {
                                val list = ArrayList<SearchItemBean>()

                                // Counts the headers added on the combined tab, so the fullness
                                // check below can leave them out.
                                var headCount = 0

                                if (null != result) {
                                    // A plan/course header is added only when at least one of the
                                    // two lists has rows; plan and course rows share this one
                                    // header.
                                    if (!(result.plan.isEmpty() && result.course.isEmpty())) {
                                        if (type == 0) {//综合
                                            val itemBean = SearchItemBean()
                                            itemBean.itemType = 1
                                            itemBean.name = "日课"
                                            // The "show all" control is offered if either the plan
                                            // or the course section reports a button flag of 1.
                                            itemBean.showAll = (result.planShowButton == 1 || result.courseShowButton == 1)
                                            list.add(itemBean)
                                            headCount++
                                        }

                                        if (type == 1) {//日课
                                            val itemBean = SearchItemBean()
                                            itemBean.itemType = 1
                                            // On type 1 the header is named "position" and carries
                                            // no showAll; it marks where the sort menu goes rather
                                            // than a titled section.
                                            itemBean.name = "position"//用于标记日课总排序菜单
                                            list.add(itemBean)
                                        }
                                    }

                                    // Plan rows come before course rows, and both are retagged as
                                    // itemType 2 so the adapter treats them alike.
                                    if (!result.plan.isEmpty()) {
                                        result.plan.forEach {
                                            it.itemType = 2
                                            list.add(it)
                                        }
                                    }

                                    if (!result.course.isEmpty()) {
                                        result.course.forEach {
                                            it.itemType = 2
                                            list.add(it)
                                        }
                                    }

                                    // User rows get itemType 4 on every tab, but only the combined
                                    // tab puts a titled header above them.
                                    if (!result.user.isEmpty()) {
                                        if (type == 0) {//综合
                                            val itemBean = SearchItemBean()
                                            itemBean.itemType = 1
                                            itemBean.name = "用户"
                                            itemBean.showAll = (result.userShowButton == 1)
                                            list.add(itemBean)
                                            headCount++
                                        }


                                        result.user.forEach {
                                            it.itemType = 4
                                            list.add(it)
                                        }
                                    }
                                }

                                // The user tab delivers the list as it is, even when empty: no
                                // placeholder and no recommendations are added.
                                if (type == 2) {//用户
                                    callback.getDataSuccess(list)
                                } else {
                                    if (type == 0) {
                                        // Headers are left out of the count. Example: 20 plan rows
                                        // plus one header gives size 21 ≥ 20 + 1, so it is
                                        // delivered directly; 19 rows plus a header gives 20 < 21,
                                        // so recommendations are fetched.
                                        if (list.size >= (20 + headCount)) {
                                            callback.getDataSuccess(list)
                                        } else {
                                            // The placeholder goes in only when nothing matched,
                                            // including a null result, so recommendations end up
                                            // listed after it.
                                            if (list.size == 0) {
                                                val itemBean = SearchItemBean()
                                                itemBean.itemType = 0//0表示无数据或网络错误，1表示标题，2大于1表示对应类型列表
                                                list.add(0, itemBean)
                                            }

                                            if (isShowRecommend()) {
                                                getSearchGuess(list)
                                            } else {
                                                callback.getDataSuccess(list)
                                            }
                                        }

                                    } else {
                                        // Here the "position" header counts toward 20, so 19 rows
                                        // plus that header already reach the limit and skip
                                        // recommendations.
                                        if (list.size >= 20) {
                                            callback.getDataSuccess(list)
                                        } else {
                                            if (list.size == 0) {
                                                val itemBean = SearchItemBean()
                                                itemBean.itemType = 0//0表示无数据或网络错误，1表示标题，2大于1表示对应类型列表
                                                list.add(0, itemBean)
                                            }

                                            if (isShowRecommend()) {
                                                getSearchGuess(list)
                                            } else {
                                                callback.getDataSuccess(list)
                                            }
                                        }
                                    }

                                }
                            }

                            // A failed search reports only the message; no placeholder row is
                            // built.
                            override fun onFailure(e: Throwable?, errorMsg: String?) {
                                callback.getDataFailed(errorMsg)
                            }
                        }))

    }

    /**
     * Appends to the caller's list in place, so the recommendation rows follow the search rows and
     * any placeholder.
     */
    private fun getSearchGuess(searchList: ArrayList<SearchItemBean>) {
        compositeDisposable.add(
                ApiManager.getInstance().apiService.searchGuess()
                        .compose(RxUtils.observableIO2Main())
                        .subscribeWith(object : BaseObserver<SearchGuessBean>() {
                            override fun onSuccess(result: SearchGuessBean?) {
                                if (null != result) {
                                    if (!result.list.isEmpty()) {
                                        val itemBean = SearchItemBean()
                                        itemBean.name = "猜你喜欢"
                                        itemBean.itemType = 1
                                        searchList.add(itemBean)

                                        result.list.forEach {
                                            it.itemType = 2
                                            searchList.add(it)
                                        }
                                    }
                                }

                                // Delivered whether or not recommendations came back, so a null or
                                // empty guess result still shows the search rows.
                                callback.getDataSuccess(searchList)
                            }

                            // A failed recommendation request is not reported as an error; the
                            // search rows are still delivered as a success.
                            override fun onFailure(e: Throwable?, errorMsg: String?) {
                                callback.getDataSuccess(searchList)
                            }
                        }))
    }
}
