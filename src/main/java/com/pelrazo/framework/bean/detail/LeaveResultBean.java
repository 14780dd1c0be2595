/*
 * Result of a leave request. It holds a leave count, a finish flag, a certificate id, colors,
 * counts, exchange fields and an optional recommendation that reuses
 * ClockInBean.RecommendDataBean. It implements Parcelable by hand: writeToParcel emits fourteen
 * values in a fixed sequence, and both the Parcel constructor used by CREATOR and readFromParcel
 * read them back in that same sequence. Every numeric field is written with writeValue rather than
 * writeInt, so nulls survive a round trip, unlike the primitive fields of ClockInBean.InfoBean.
 */
package com.pelrazo.framework.bean.detail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 请假返回bean
 *
 */
public class LeaveResultBean implements Parcelable {

    /**
     * leaveId : 1
     * isFinished : 1
     * certId : 3151
     * color : #44a800
     * finishImg : https://cdn.example/calendarcards/xxx/xxx.png
     * taskNum : 287
     * exchange : 1
     * exchangeType : 1
     * exchangeMessage : oncevender消息
     * recordId : 1489903
     * showRecommend : 1
     * recommendData : {"name":"测试名称","subname":"测试副标题","taskId":11,"planId":12,"type":1,"plan":[{"id":3395,"name":"测试任务副标题","coverUrl":"http://media.example/video/example.mp4","type":1,"timeType":"0"}]}
     */

    private Integer leaveId; //请假次数
    /**
     * Every field is a boxed Integer (certId a Long) or a String, so each can be null when absent,
     * and unboxing one without a check throws.
     */
    private Integer isFinished;
    /**
     * A Long, like InfoBean's certId, so ids beyond the int range fit.
     */
    private Long certId;
    private String color;
    private String finishImg;
    private Integer taskNum;
    private Integer exchange;
    private Integer exchangeType;
    private String exchangeMessage;
    private Integer recordId;
    /**
     * shop and integral are declared apart from showRecommend and recommendData below, but all
     * four are parceled after recordId.
     */
    private Integer shop;
    private Integer integral;

    public Integer getShop() {
        return shop;
    }

    public void setShop(Integer shop) {
        this.shop = shop;
    }

    public Integer getIntegral() {
        return integral;
    }

    public void setIntegral(Integer integral) {
        this.integral = integral;
    }

    /**
     * Boxed here, unlike the int showRecommend in ClockInBean.InfoBean, so compare with equals or
     * unbox only after a null check.
     */
    private Integer showRecommend;
    /**
     * Shares its class with ClockInBean, so a change to that class's parcel order affects both
     * beans.
     */
    private ClockInBean.RecommendDataBean recommendData;

    public Integer getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(Integer leaveId) {
        this.leaveId = leaveId;
    }

    public Integer getIsFinished() {
        return isFinished;
    }

    public void setIsFinished(Integer isFinished) {
        this.isFinished = isFinished;
    }

    public Long getCertId() {
        return certId;
    }

    public void setCertId(Long certId) {
        this.certId = certId;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getFinishImg() {
        return finishImg;
    }

    public void setFinishImg(String finishImg) {
        this.finishImg = finishImg;
    }

    public Integer getTaskNum() {
        return taskNum;
    }

    public void setTaskNum(Integer taskNum) {
        this.taskNum = taskNum;
    }

    public Integer getExchange() {
        return exchange;
    }

    public void setExchange(Integer exchange) {
        this.exchange = exchange;
    }

    public Integer getExchangeType() {
        return exchangeType;
    }

    public void setExchangeType(Integer exchangeType) {
        this.exchangeType = exchangeType;
    }

    public String getExchangeMessage() {
        return exchangeMessage;
    }

    public void setExchangeMessage(String exchangeMessage) {
        this.exchangeMessage = exchangeMessage;
    }

    public Integer getRecordId() {
        return recordId;
    }

    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
    }

    public Integer getShowRecommend() {
        return showRecommend;
    }

    public void setShowRecommend(Integer showRecommend) {
        this.showRecommend = showRecommend;
    }

    public ClockInBean.RecommendDataBean getRecommendData() {
        return recommendData;
    }

    public void setRecommendData(ClockInBean.RecommendDataBean recommendData) {
        this.recommendData = recommendData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order is leaveId, isFinished, certId, color, finishImg, taskNum, exchange,
        // exchangeType, exchangeMessage, recordId, shop, integral, showRecommend, recommendData.
        // color comes before finishImg here, the reverse of InfoBean, so the two sequences cannot
        // be copied between the classes.
        dest.writeValue(this.leaveId);
        dest.writeValue(this.isFinished);
        dest.writeValue(this.certId);
        dest.writeString(this.color);
        dest.writeString(this.finishImg);
        dest.writeValue(this.taskNum);
        dest.writeValue(this.exchange);
        dest.writeValue(this.exchangeType);
        dest.writeString(this.exchangeMessage);
        dest.writeValue(this.recordId);
        dest.writeValue(this.shop);
        dest.writeValue(this.integral);
        dest.writeValue(this.showRecommend);
        // A null recommendData is written as a null marker and read back as null by
        // readParcelable.
        dest.writeParcelable(this.recommendData, flags);
    }

    /**
     * Overwrites every field of this existing instance. CREATOR does not call it, so keep it in
     * the same order as writeToParcel and the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.leaveId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.isFinished = (Integer) source.readValue(Integer.class.getClassLoader());
        this.certId = (Long) source.readValue(Long.class.getClassLoader());
        this.color = source.readString();
        this.finishImg = source.readString();
        this.taskNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.exchange = (Integer) source.readValue(Integer.class.getClassLoader());
        this.exchangeType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.exchangeMessage = source.readString();
        this.recordId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.shop = (Integer) source.readValue(Integer.class.getClassLoader());
        this.integral = (Integer) source.readValue(Integer.class.getClassLoader());
        this.showRecommend = (Integer) source.readValue(Integer.class.getClassLoader());
        // The class loader of ClockInBean.RecommendDataBean lets readParcelable resolve the class
        // name that writeParcelable stored.
        this.recommendData = source.readParcelable(ClockInBean.RecommendDataBean.class.getClassLoader());
    }

    /**
     * Needed because the Parcel constructor removes the implicit no-arg constructor. A bean built
     * this way has every field null.
     */
    public LeaveResultBean() {
    }

    /**
     * Called by CREATOR.createFromParcel. Reading out of step with writeToParcel gives wrong
     * values or a ClassCastException on the casts.
     */
    protected LeaveResultBean(Parcel in) {
        this.leaveId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isFinished = (Integer) in.readValue(Integer.class.getClassLoader());
        this.certId = (Long) in.readValue(Long.class.getClassLoader());
        this.color = in.readString();
        this.finishImg = in.readString();
        this.taskNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.exchange = (Integer) in.readValue(Integer.class.getClassLoader());
        this.exchangeType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.exchangeMessage = in.readString();
        this.recordId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.shop = (Integer) in.readValue(Integer.class.getClassLoader());
        this.integral = (Integer) in.readValue(Integer.class.getClassLoader());
        this.showRecommend = (Integer) in.readValue(Integer.class.getClassLoader());
        this.recommendData = in.readParcelable(ClockInBean.RecommendDataBean.class.getClassLoader());
    }

    /**
     * Found by name when a LeaveResultBean is unparceled, so it must stay public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator<LeaveResultBean> CREATOR = new Parcelable.Creator<LeaveResultBean>() {
        @Override
        public LeaveResultBean createFromParcel(Parcel source) {
            return new LeaveResultBean(source);
        }

        @Override
        public LeaveResultBean[] newArray(int size) {
            return new LeaveResultBean[size];
        }
    };
}
