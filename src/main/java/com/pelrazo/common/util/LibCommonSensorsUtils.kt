/*
 * Sends share-flow analytics events by building a new JSONObject of fixed property keys on each
 * call and passing it with an event name to SensorsUtils.track. The functions share no state and
 * need no call order, so page view, click and success can each be reported on its own.
 */
package com.pelrazo.common.util

import com.pelrazo.framework.util.SensorsUtils
import org.json.JSONObject

class LibCommonSensorsUtils {
    /**
     * Companion members are called on the class itself, with no instance needed.
     */
    companion object {
        /**
         * 分享主页面触发事件
         * source_page
         * current_page
         * content_classify
         * content_id
         * content_name
         */
        fun sharePageView(sourcePage: String, currentPage: String, contentClassify: String, contentId: String ,contentName: String) {
            // Every parameter is a non-null String, so all five keys are always present in the
            // payload.
            SensorsUtils.track("SharePageView", JSONObject().apply {

                put("source_page", sourcePage)
                put("current_page", currentPage)
                put("content_classify", contentClassify)
                // Here content_id is put as a string, while shareClick and shareSuccess put it as
                // an int, so the same key carries different JSON types across events.
                put("content_id", contentId)
                put("content_name", contentName)
            })
        }

        /**
         * 用户点击进行分享
         * Sharing_mode（string）
         * prev_page（string） 
         * content_classify （string）
         * content_id （int）
         * content_name              （string） 
         */
        fun shareClick(sharingMode : String, prevPage: String, contentClassify: String, contentId: Int, contentName: String) {
            // The object is filled inside apply and passed whole, so track receives all five
            // properties at once.
            SensorsUtils.track("ShareClick", JSONObject().apply {
                /**分享方式*/
                put("Sharing_mode", sharingMode)
                /**上一页面 */
                put("prev_page", prevPage)
                /**内容类型*/
                put("content_classify", contentClassify)
                /**内容id*/
                put("content_id", contentId)
                /**内容名称*/
                put("content_name", contentName)
            })
        }

        /**
         * 分享成功时触发
         * 内容id(int)
         * 内容名称(string)
         * 内容类型(string)
         * 上一页面(string)
         * 触发来源(string)
         * 分享渠道(string)
         */
        fun shareSuccess(contentId: Int, contentName: String, contentClassify: String, prevPage: String, sourceModule: String, shareChannel: String) {
            // Unlike shareClick, this event adds source_module and share_channel and has no
            // sharing-mode property.
            SensorsUtils.track("ShareSuccess", JSONObject().apply {
                /**内容id*/
                put("content_id", contentId)
                /**内容名称*/
                put("content_name", contentName)
                /**内容类型*/
                put("content_classify", contentClassify)
                /**上一页面*/
                put("prev_page", prevPage)
                /**触发来源*/
                put("source_module", sourceModule)
                /**分享渠道*/
                put("share_channel", shareChannel)
            })
        }
    }
}
