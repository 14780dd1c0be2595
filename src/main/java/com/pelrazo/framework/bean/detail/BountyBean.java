/*
 * Holds the reward (悬赏) data parsed from a response, with plain getters and setters and no logic
 * of its own. The top-level fields and the nested InfoBean are filled separately, so a caller
 * should check which part its endpoint filled before reading it. A field the response omits keeps
 * its Java default: null for references such as info and explain, and 0 for ints such as status.
 */
package com.pelrazo.framework.bean.detail;

import com.pelrazo.framework.bean.mine.MyAddressListBean;

import java.util.List;

/**
 * 悬赏（奖励金）
 * <p>
 * Two endpoints answer with this bean. /plan/bounty fills the top-level fields (status 0 审核中,
 * 1 已发放); /exchange/bountySchedule fills only info (status 1 可申请, 2 审核中, 3 已发放).
 */
public class BountyBean {

    private int taskNum;
    /**
     * Kept as a String, so any sum or comparison of prices needs parsing first.
     */
    private String price;
    /**
     * Shares its name with InfoBean.status, but the codes differ: 1 here means 已发放, while 1 inside
     * info means 可申请.
     */
    private int status;
    /**
     * explain is null when absent; each entry becomes one numbered paragraph.
     */
    private List<String> explain;
    private InfoBean info;

    public int getTaskNum() {
        return taskNum;
    }

    public void setTaskNum(int taskNum) {
        this.taskNum = taskNum;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<String> getExplain() {
        return explain;
    }

    public void setExplain(List<String> explain) {
        this.explain = explain;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {
        /**
         * Reuses the address list's own type, so any change to MyAddressListBean.MyAddressBean
         * changes what this field parses.
         */
        private MyAddressListBean.MyAddressBean defaultAddress;
        private int taskNum;
        /**
         * Like the outer price, the amount is text and must be parsed before doing arithmetic on
         * it.
         */
        private String amount;
        private int status;
        /**
         * Read as a plain int, so it is 0 when the response leaves it out.
         */
        private int needAlipay; //1 需先填写支付信息
        /**
         * A reference field with no default list, so it is null unless the response sends it.
         */
        private List<String> donateDetail;
        private String finishTime;

        public MyAddressListBean.MyAddressBean getDefaultAddress() {
            return defaultAddress;
        }

        public void setDefaultAddress(MyAddressListBean.MyAddressBean defaultAddress) {
            this.defaultAddress = defaultAddress;
        }

        public int getTaskNum() {
            return taskNum;
        }

        public void setTaskNum(int taskNum) {
            this.taskNum = taskNum;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getNeedAlipay() {
            return needAlipay;
        }

        public void setNeedAlipay(int needAlipay) {
            this.needAlipay = needAlipay;
        }

        public List<String> getDonateDetail() {
            return donateDetail;
        }

        public void setDonateDetail(List<String> donateDetail) {
            this.donateDetail = donateDetail;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }
    }
}
