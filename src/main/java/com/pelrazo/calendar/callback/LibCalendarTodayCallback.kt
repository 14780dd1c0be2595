/*
 * Reports the outcome of loading the today page: an error text, the loaded TodayDataBean, or
 * unread-message data.
 */
package com.pelrazo.calendar.callback

import com.pelrazo.framework.bean.message.UnReadMessageBean
import com.pelrazo.framework.bean.today.TodayDataBean

interface LibCalendarTodayCallback {
    fun getDataFailed(err: String?)
    fun getDataSuccess(data: TodayDataBean?)
    fun getUnreadMessageSuccess(unReadMessageBean: UnReadMessageBean?)
}
