/*
 * Gives two responses one shape: a list of saved addresses, or a single address, each as a
 * MyAddressBean. Each address stores the receiver's name and phone number, a four-level region
 * (province, city, district and street) as name and code pairs, a free-text detail line, a default
 * flag and the streets of its district. Whichever of list and info a response leaves out stays
 * null.
 */
package com.pelrazo.framework.bean.mine;

import java.util.List;

/**
 * 收货地址 (getAddressList fills list, getAddressInfo fills info).
 */
public class MyAddressListBean {
    /**
     * Both fields start null, and the getters return the stored objects themselves.
     */
    private List<MyAddressBean> list;
    private MyAddressBean info;

    public List<MyAddressBean> getList() {
        return list;
    }

    public void setList(List<MyAddressBean> list) {
        this.list = list;
    }

    public MyAddressBean getInfo() {
        return info;
    }

    public void setInfo(MyAddressBean info) {
        this.info = info;
    }

    /**
     * One receiver address. Screens pass it to each other as JSON through ARouter's
     * SerializationService. streetList holds the streets of the district for the address picker.
     */
    public static class MyAddressBean {
        /**
         * id is an int and reads 0 when no id was set.
         */
        private int id;
        private String consignee;
        private String mobile;
        /**
         * Each region level keeps its display name and its code side by side; changing one without
         * the other leaves them out of step.
         */
        private String province;
        private String provinceCode;
        private String city;
        private String cityCode;
        private String district;
        private String districtCode;
        /**
         * street and streetCode are the fourth level, the one the picker marks with CityBean
         * areaLevel 4.
         */
        private String street;
        private String streetCode;
        /**
         * address is the detail line below street level, stored as typed.
         */
        private String address;
        /**
         * 1 for the default address.
         */
        private int isDefault;
        /**
         * streetList is null until it is filled; its CityBean entries carry the selected flags
         * that the picker sets.
         */
        private List<CityBean> streetList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getDistrictCode() {
            return districtCode;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public String getStreetCode() {
            return streetCode;
        }

        public void setStreetCode(String streetCode) {
            this.streetCode = streetCode;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getIsDefault() {
            return isDefault;
        }

        /**
         * Any value other than 1, including the unset 0, means the address is not the default.
         */
        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public List<CityBean> getStreetList() {
            return streetList;
        }

        public void setStreetList(List<CityBean> streetList) {
            this.streetList = streetList;
        }
    }
}
