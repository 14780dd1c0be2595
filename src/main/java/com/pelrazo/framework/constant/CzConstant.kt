package com.pelrazo.framework.constant

import com.pelrazo.framework.bean.detail.VideoSpeedBean

class CzConstant {
    companion object {
        /**
         * Label of a task's showStatus. A status missing here gives no text.
         */
        val statusMap: Map<Int, String> = mapOf(
            0 to "未开始",
            1 to "立即解锁",
            2 to "待解锁",
            3 to "再次练习",
            4 to "补卡",
            5 to "进入下节课",
            6 to "进入下节课",
            7 to "本课已完成",
            8 to "进入下一课题",
            9 to "再次练习"
        )

        /**
         * Label of the follow button per relationship: 0 未关注, 1 已关注, 2 互相关注.
         */
        val userRelationShipMap: Map<Int, String> = mapOf(
            0 to "关注",
            1 to "已关注",
            2 to "互相关注"
        )

        /**
         * The speeds offered for audio and video. One list is shared by the whole process and the
         * selection lives in its entries, so whoever changes it keeps exactly one selected; 1.0 is
         * selected at first.
         */
        val speedList: ArrayList<VideoSpeedBean> by lazy {
            arrayListOf(0.75f, 1.0f, 1.25f, 1.5f, 2.0f).mapTo(ArrayList()) { speed ->
                VideoSpeedBean().apply {
                    this.speed = speed
                    isSelected = speed == 1.0f
                }
            }
        }
    }
}
