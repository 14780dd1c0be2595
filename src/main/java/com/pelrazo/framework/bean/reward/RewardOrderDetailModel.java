/*
 * Describes one exchange order's detail as three nested holders. Detail holds the status, order
 * number, time, remark, points and logistics fields, and refers to one Address and one Product.
 * Address keeps the recipient and each region part separately, and no combined form is built here,
 * so a display string must be assembled by the caller. All types are plain getter and setter
 * holders with no validation, so absent ints read as 0 and absent objects as null.
 */
package com.pelrazo.framework.bean.reward;

/**
 * 兑换订单详情 (getShopOrderDetail).
 */
public class RewardOrderDetailModel {
    /**
     * Null when not set, so getDetail().getStatus() needs a null check first.
     */
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    public static class Detail {
        /**
         * 0 待发货, 1 已发货, 2 已完成.
         */
        private int status;
        /**
         * Nothing here ties it to status, so it may be null whatever the status is.
         */
        private String logisticsLink;
        private String orderNo;
        private String createTime;
        private String remark;
        private String wechatImg;
        /**
         * 0 is also the value when absent, so it cannot tell a zero-point order from missing data.
         */
        private int integral;
        /**
         * May be null, and so may product; check both before reading their fields.
         */
        private Address address;
        private Product product;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getLogisticsLink() {
            return logisticsLink;
        }

        public void setLogisticsLink(String logisticsLink) {
            this.logisticsLink = logisticsLink;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getWechatImg() {
            return wechatImg;
        }

        public void setWechatImg(String wechatImg) {
            this.wechatImg = wechatImg;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public Address getAddress() {
            return address;
        }

        public void setAddress(Address address) {
            this.address = address;
        }

        public Product getProduct() {
            return product;
        }

        public void setProduct(Product product) {
            this.product = product;
        }
    }

    public static class Address {
        private String consignee;
        private String mobile;
        private String province;
        private String city;
        private String district;
        private String street;
        /**
         * The detail line inside Address; it shares its name with Detail.address, which holds the
         * whole Address object.
         */
        private String address;

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    public static class Product {
        private String coverUrl;
        private String title;
        /**
         * Quantity as an int, 0 when absent.
         */
        private int num;

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
