/*
 * Holds the user's delivery addresses as a list of AddressData. Each entry is Serializable, so one
 * address can be passed to the editing or selection screens and sent back. All fields are Strings:
 * ids, the contact name and phone, three area ids, a combined area name, the street address and a
 * default flag. Nothing here keeps the area ids and the area name in step, or limits the list to
 * one default address.
 */
package com.solbelio.caifu.chebangyangstore.bean.shopmain.address;

import java.io.Serializable;
import java.util.List;

/**
 * 收货地址列表 getUserAddress 的返回：data 为地址数组
 */
public class AddressBean {
    /**
     * Null until set. A caller looking for the default address must scan the list, because only
     * each entry's isDefault text marks it.
     */
    private List<AddressData> data;

    public List<AddressData> getData() {
        return data;
    }

    public void setData(List<AddressData> data) {
        this.data = data;
    }

    /**
     * 在 Intent 中传递（编辑地址、选择地址），所以可序列化
     */
    public static class AddressData implements Serializable {
        private String addressId;
        private String userName;
        private String userPhone;
        /**
         * The three area ids describe the same place as the single areaName string. When an edit
         * changes the area, update the ids and the name together.
         */
        private String areaId1;
        private String areaId2;
        private String areaId3;
        // 省市区名称
        private String areaName;
        // 详细地址
        private String address;
        // "1" 默认地址
        private String isDefault;

        public String getAddressId() {
            return addressId;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getAreaId1() {
            return areaId1;
        }

        public void setAreaId1(String areaId1) {
            this.areaId1 = areaId1;
        }

        public String getAreaId2() {
            return areaId2;
        }

        public void setAreaId2(String areaId2) {
            this.areaId2 = areaId2;
        }

        public String getAreaId3() {
            return areaId3;
        }

        public void setAreaId3(String areaId3) {
            this.areaId3 = areaId3;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Only the text "1" marks the default. "1".equals(getIsDefault()) gives false for null,
         * "0" or any other value.
         */
        public String getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }
    }
}
