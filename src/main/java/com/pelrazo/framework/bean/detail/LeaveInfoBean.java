package com.pelrazo.framework.bean.detail;

/**
 * 请假详情 (/leave/info). No screen reads its fields: the leave detail page shows the record it
 * was opened with (LeaveRecordBean.ListBean), so the bean carries nothing.
 */
public class LeaveInfoBean {
}
