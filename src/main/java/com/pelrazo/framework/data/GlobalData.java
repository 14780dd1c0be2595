/*
 * Holds process-wide values in public static fields that any class can read or overwrite; no code
 * here fills the bean fields, so they stay null until other code assigns them.
 */
package com.pelrazo.framework.data;

import com.pelrazo.framework.bean.AboutCzBean;
import com.pelrazo.framework.bean.detail.ClockInBean;
import com.pelrazo.framework.bean.mine.CzLinkBean;

/**
 * desc   : 全局数据
 */
public class GlobalData {

    public static int runningTaskId = -1; // 正在进行中的任务id标记
    public static boolean hasSelectSpeed;
    public static boolean showCalendar;
    public static boolean hasShowRitualGuide; // 是否弹过仪式感引导弹窗

    public static AboutCzBean aboutCzBean; // 官方app配置内容
    public static ClockInBean.RecommendDataBean recommendDataBean;

    public static CzLinkBean czLinkBean; // 官方配置性内容
}
