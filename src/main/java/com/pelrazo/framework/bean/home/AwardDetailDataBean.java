/*
 * Holds the detail of one redeemed reward: order info with status and logistics link, the delivery
 * address as separate parts, and the redeemed SKU. The three parts are independent nested classes
 * held under info, address and skuInfo, and each is null until set. AddressBean is its own type
 * rather than the address-list entry used by AwardDataBean. SkuInfoBean has the same fields as
 * AwardDataBean.InfoBean but is a distinct class, so values must be copied field by field between
 * them.
 */
package com.pelrazo.framework.bean.home;

/**
 * 兑奖详情
 */
public class AwardDetailDataBean {
    private InfoBean info;
    private AddressBean address;
    private SkuInfoBean skuInfo;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public SkuInfoBean getSkuInfo() {
        return skuInfo;
    }

    public void setSkuInfo(SkuInfoBean skuInfo) {
        this.skuInfo = skuInfo;
    }

    public static class InfoBean {
        /**
         * An int, so a missing status reads as 0, the same as 等待发货; the code cannot tell the two
         * apart.
         */
        private int status; // 0 等待发货 1 已发货 2 已完成
        private String orderNo;
        /**
         * createTime is a string kept as sent; nothing here parses it into a time.
         */
        private String createTime;
        private String remark;
        /**
         * May be null when the data has none; this class stores it without checks.
         */
        private String logisticsLink;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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

        public String getLogisticsLink() {
            return logisticsLink;
        }

        public void setLogisticsLink(String logisticsLink) {
            this.logisticsLink = logisticsLink;
        }
    }

    public static class AddressBean {
        /**
         * consignee and mobile are plain strings with no format check, and mobile is not validated
         * as a phone number.
         */
        private String consignee;
        private String mobile;
        /**
         * province, city, district, street and address are five separate strings. Nothing here
         * joins them, so a one-line address is built by whoever reads them.
         */
        private String province;
        private String city;
        private String district;
        private String street;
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

    public static class SkuInfoBean {
        private String coverUrl;
        private String title;
        private String subTitle;
        /**
         * The prices are strings, so they cannot be summed or compared here without parsing.
         */
        private String price;
        private String originalPrice;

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

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }
    }
}
