/*
 * Holds the detail record of one plan as plain data: an outer wrapper with a single info field,
 * and a nested record of identity, teacher, counts, join and notice state, prices, content blocks,
 * tags and rules, equipment lists, points and exchange fields. Every method is a getter or setter
 * that reads or writes one field, with no checks, defaults or copies. Numeric fields come in two
 * kinds, primitives that read 0 when unset and Integer values that read null, and that decides how
 * each one must be tested.
 */
package com.pelrazo.framework.bean.detail;

import java.util.List;

/**
 * The only state of the outer wrapper is the nested record; info is null until setInfo is called,
 * so getInfo().getPlanId() on a fresh wrapper throws NullPointerException.
 */
public class PlanInfoBean {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Static nested class, so it can be created, stored and passed around without an outer
     * PlanInfoBean.
     */
    public static class InfoBean {
        /**
         * These primitive fields cannot tell "absent" from 0. An unset certStatus and a
         * certStatus of 0 look the same.
         */
        private int certStatus;
        /**
         * certId is the only long field; copying it into an int id needs an explicit cast, which
         * drops bits for values above Integer.MAX_VALUE (2147483647).
         */
        private long certId;
        private int needPay;
        private int orderStatus;
        private int finishStatus;
        /**
         * lackNum is a primitive int here but an Integer in PlanStatisticsBean.InfoBean, so moving
         * a value from that record into this one unboxes it and throws NullPointerException when
         * it is null.
         */
        private int lackNum;

        /**
         * From here on, the numeric fields are Integer, except excellentHidden. An unset value
         * reads null rather than 0. isSync == 1 unboxes and throws NullPointerException on null,
         * while Integer.valueOf(1).equals(isSync) just returns false.
         */
        private Integer isSync;
        private int excellentHidden;
        /**
         * planId is an Integer here and in PlanStatisticsBean.InfoBean, so compare the two with
         * equals; == between two Integer objects compares references and can be false for equal
         * values above 127.
         */
        private Integer planId;
        private String planName;
        private Integer joinNum;
        private Integer type;
        private String describe;
        private String coverUrl;
        private String teacherName;
        private String teacherWechat;
        private String teacherImage;
        /**
         * taskNum and userTaskNum are independent fields and no method relates them. A ratio such
         * as userTaskNum 3 over taskNum 10, giving 0.3, is the caller's job, after guarding
         * against null and a zero taskNum.
         */
        private Integer taskNum;
        private Integer userTaskNum;
        /**
         * joinDate, noticeTime, finishDate and timeInterval are kept as strings with no parsing,
         * so their format is whatever was set.
         */
        private String joinDate;
        private Integer isJoin;
        private String noticeTime;
        private Integer isNotice;
        private String link;
        /**
         * price and grouponPrice are text, not numbers. Arithmetic needs parsing first, which
         * fails on null or non-numeric text, and comparing the raw strings puts "10.00" before
         * "9.00".
         */
        private String price;
        private String grouponPrice;

        /**
         * List fields start as null, not empty, until set, so a loop over getContent() or the
         * other lists needs a null check.
         */
        private List<ContentBean> content;
        /**
         * tag and rule share the element type TagBean, so the two lists are told apart only by the
         * field that holds them.
         */
        private List<TagBean> tag;
        private List<TagBean> rule;
        /**
         * equip holds plain strings, while relevant and recommend hold EquipmentInfoBean objects.
         */
        private List<String> equip;
        private List<EquipmentInfoBean> relevant;
        private List<EquipmentInfoBean> recommend;

        /**
         * integral is primitive and reads 0 when unset, while its rule title and content are
         * strings that read null.
         */
        private int integral;
        private String integralRuleTitle;
        private String integralRuleContent;
        private int shop;
        private int needSerial;
        private String timeInterval;
        private String finishDate;
        private String finishImg;

        /**
         * The bounty, exchange and alert fields are primitive ints or strings, so an unset flag
         * such as showAlert reads 0, not null.
         */
        private int bounty;
        private int exchange;
        private int exchangeType;
        private int recordId;
        private int showAlert;
        private String alertImg;
        private String exchangeMessage;

        /**
         * This is the same TimeTypeBean type that PlanStatisticsBean.InfoBean holds; the setter
         * keeps the reference, so one object set on both records is shared.
         */
        private TimeTypeBean timeType;

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public String getIntegralRuleTitle() {
            return integralRuleTitle;
        }

        public void setIntegralRuleTitle(String integralRuleTitle) {
            this.integralRuleTitle = integralRuleTitle;
        }

        public String getIntegralRuleContent() {
            return integralRuleContent;
        }

        public void setIntegralRuleContent(String integralRuleContent) {
            this.integralRuleContent = integralRuleContent;
        }

        public int getShop() {
            return shop;
        }

        public void setShop(int shop) {
            this.shop = shop;
        }

        public int getNeedSerial() {
            return needSerial;
        }

        public void setNeedSerial(int needSerial) {
            this.needSerial = needSerial;
        }

        public String getTimeInterval() {
            return timeInterval;
        }

        public void setTimeInterval(String timeInterval) {
            this.timeInterval = timeInterval;
        }

        public String getFinishDate() {
            return finishDate;
        }

        public void setFinishDate(String finishDate) {
            this.finishDate = finishDate;
        }

        public String getFinishImg() {
            return finishImg;
        }

        public void setFinishImg(String finishImg) {
            this.finishImg = finishImg;
        }

        public int getBounty() {
            return bounty;
        }

        public void setBounty(int bounty) {
            this.bounty = bounty;
        }

        public int getExchange() {
            return exchange;
        }

        public void setExchange(int exchange) {
            this.exchange = exchange;
        }

        public int getExchangeType() {
            return exchangeType;
        }

        public void setExchangeType(int exchangeType) {
            this.exchangeType = exchangeType;
        }

        public int getRecordId() {
            return recordId;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }

        public int getShowAlert() {
            return showAlert;
        }

        public void setShowAlert(int showAlert) {
            this.showAlert = showAlert;
        }

        public String getAlertImg() {
            return alertImg;
        }

        public void setAlertImg(String alertImg) {
            this.alertImg = alertImg;
        }

        public String getExchangeMessage() {
            return exchangeMessage;
        }

        public void setExchangeMessage(String exchangeMessage) {
            this.exchangeMessage = exchangeMessage;
        }

        public TimeTypeBean getTimeType() {
            return timeType;
        }

        public void setTimeType(TimeTypeBean timeType) {
            this.timeType = timeType;
        }

        public int getCertStatus() {
            return certStatus;
        }

        public void setCertStatus(int certStatus) {
            this.certStatus = certStatus;
        }

        public long getCertId() {
            return certId;
        }

        public void setCertId(long certId) {
            this.certId = certId;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public int getNeedPay() {
            return needPay;
        }

        public void setNeedPay(int needPay) {
            this.needPay = needPay;
        }

        public int getFinishStatus() {
            return finishStatus;
        }

        public void setFinishStatus(int finishStatus) {
            this.finishStatus = finishStatus;
        }

        public int getLackNum() {
            return lackNum;
        }

        public void setLackNum(int lackNum) {
            this.lackNum = lackNum;
        }

        /**
         * Returns the boxed value as it is; assigning it to an int unboxes it and throws
         * NullPointerException when isSync was never set.
         */
        public Integer getIsSync() {
            return isSync;
        }

        public void setIsSync(Integer isSync) {
            this.isSync = isSync;
        }

        public int getExcellentHidden() {
            return excellentHidden;
        }

        public void setExcellentHidden(int excellentHidden) {
            this.excellentHidden = excellentHidden;
        }

        public Integer getPlanId() {
            return planId;
        }

        public void setPlanId(Integer planId) {
            this.planId = planId;
        }

        public String getPlanName() {
            return planName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public Integer getJoinNum() {
            return joinNum;
        }

        public void setJoinNum(Integer joinNum) {
            this.joinNum = joinNum;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getTeacherWechat() {
            return teacherWechat;
        }

        public void setTeacherWechat(String teacherWechat) {
            this.teacherWechat = teacherWechat;
        }

        public String getTeacherImage() {
            return teacherImage;
        }

        public void setTeacherImage(String teacherImage) {
            this.teacherImage = teacherImage;
        }

        public Integer getTaskNum() {
            return taskNum;
        }

        public void setTaskNum(Integer taskNum) {
            this.taskNum = taskNum;
        }

        public Integer getUserTaskNum() {
            return userTaskNum;
        }

        public void setUserTaskNum(Integer userTaskNum) {
            this.userTaskNum = userTaskNum;
        }

        public String getJoinDate() {
            return joinDate;
        }

        public void setJoinDate(String joinDate) {
            this.joinDate = joinDate;
        }

        public Integer getIsJoin() {
            return isJoin;
        }

        public void setIsJoin(Integer isJoin) {
            this.isJoin = isJoin;
        }

        public String getNoticeTime() {
            return noticeTime;
        }

        public void setNoticeTime(String noticeTime) {
            this.noticeTime = noticeTime;
        }

        public Integer getIsNotice() {
            return isNotice;
        }

        public void setIsNotice(Integer isNotice) {
            this.isNotice = isNotice;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getGrouponPrice() {
            return grouponPrice;
        }

        public void setGrouponPrice(String grouponPrice) {
            this.grouponPrice = grouponPrice;
        }

        /**
         * Returns the stored list itself, so a caller's changes to it also change this record.
         */
        public List<ContentBean> getContent() {
            return content;
        }

        /**
         * Keeps the caller's list rather than a copy, so later changes to that list show through
         * getContent(); the other list setters behave the same way.
         */
        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public List<TagBean> getTag() {
            return tag;
        }

        public void setTag(List<TagBean> tag) {
            this.tag = tag;
        }

        public List<TagBean> getRule() {
            return rule;
        }

        public void setRule(List<TagBean> rule) {
            this.rule = rule;
        }

        public List<String> getEquip() {
            return equip;
        }

        public void setEquip(List<String> equip) {
            this.equip = equip;
        }

        public List<EquipmentInfoBean> getRelevant() {
            return relevant;
        }

        public void setRelevant(List<EquipmentInfoBean> relevant) {
            this.relevant = relevant;
        }

        public List<EquipmentInfoBean> getRecommend() {
            return recommend;
        }

        public void setRecommend(List<EquipmentInfoBean> recommend) {
            this.recommend = recommend;
        }

        /**
         * One entry of the content list; nothing in this file orders the entries, so any ordering
         * by sort is done by whoever reads the list.
         */
        public static class ContentBean {
            /**
             * media : 图片或者 视频链接
             * content : 文字
             * sort : 顺序
             */

            private String media;
            private String content;
            /**
             * sort is an Integer, so an entry may have no sort value; sorting by Integer's natural
             * order throws NullPointerException when an entry's sort is null.
             */
            private Integer sort;

            public String getMedia() {
                return media;
            }

            public void setMedia(String media) {
                this.media = media;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public Integer getSort() {
                return sort;
            }

            public void setSort(Integer sort) {
                this.sort = sort;
            }
        }

    }
}
