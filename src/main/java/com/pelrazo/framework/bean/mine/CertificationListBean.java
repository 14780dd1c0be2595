/*
 * Holds the user's certificates as a list. Each ListBean entry ties one certificate to the plan it
 * came from, and carries the holder's name, the certificate number, QR code and image strings, the
 * start and end dates and a creation time. Every value is stored as received, and the dates stay
 * strings.
 */
package com.pelrazo.framework.bean.mine;

import java.util.List;

/**
 * 我的证书 (getCertificationList).
 */
public class CertificationListBean {
    /**
     * list is null until it is set; getList returns that same list object.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * startDate and endDate are yyyy-MM-dd strings.
     */
    public static class ListBean {
        /**
         * certId is a primitive long, so it reads 0 when absent, while planId and planType are
         * Integers that stay null.
         */
        private long certId;
        private Integer planId;
        private Integer planType;
        private String planName;
        private String nickName;
        /**
         * number is a String, so leading zeros or letters in a certificate number are kept.
         */
        private String number;
        private String qrcode;
        private String image;
        /**
         * Because yyyy-MM-dd puts year, then month, then day, each zero-padded, String.compareTo
         * orders two of these dates correctly without parsing them.
         */
        private String startDate;
        private String endDate;
        /**
         * No format is stated for createdAt, unlike the two dates above.
         */
        private String createdAt;

        public long getCertId() {
            return certId;
        }

        public void setCertId(long certId) {
            this.certId = certId;
        }

        public Integer getPlanId() {
            return planId;
        }

        public void setPlanId(Integer planId) {
            this.planId = planId;
        }

        public Integer getPlanType() {
            return planType;
        }

        public void setPlanType(Integer planType) {
            this.planType = planType;
        }

        public String getPlanName() {
            return planName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }
    }
}
