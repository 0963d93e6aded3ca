/*
 * Carries a page of sites as data.records. Each DataBean pairs a customer (id, name, mobile) with
 * a place split into province, city and area id/name pairs, plus a free-text address, a delivery
 * contact and a shipping address. DataBean is Serializable, and every field except id has a
 * setter, so a site can be passed on and edited in place.
 */
package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's construction sites (houses).
 */
public class GetSiteListResult extends GsonBaseProtocol {
    private PageBean data;

    public PageBean getData() {
        return data;
    }

    public static class PageBean {
        private List<DataBean> records;

        /**
         * Returns the list itself, not a copy, and null when the page has no records key.
         */
        public List<DataBean> getRecords() {
            return records;
        }
    }

    public static class DataBean implements Serializable {
        /**
         * Only id lacks a setter, so it stays fixed once the object is filled, while every other
         * field can be overwritten.
         */
        private String id;
        /**
         * All ids here are Strings, so compare them with equals, not ==.
         */
        private String customId;
        private String customName;
        private String customMobile;
        private String plotName;
        private String provinceId;
        private String provinceName;
        /**
         * Each place level is stored as an id and a name with separate setters. Nothing keeps the
         * two in step, so changing cityId without cityName leaves the pair inconsistent.
         */
        private String cityId;
        private String cityName;
        private String areaId;
        private String areaName;
        /**
         * address and shippingAddress are separate fields with separate setters, and nothing here
         * copies one into the other.
         */
        private String address;
        private String expressName;
        private String expressTel;
        private String shippingAddress;

        public String getId() {
            return id;
        }

        public String getCustomId() {
            return customId;
        }

        public void setCustomId(String customId) {
            this.customId = customId;
        }

        public String getCustomName() {
            return customName;
        }

        public void setCustomName(String customName) {
            this.customName = customName;
        }

        public String getCustomMobile() {
            return customMobile;
        }

        public void setCustomMobile(String customMobile) {
            this.customMobile = customMobile;
        }

        public String getPlotName() {
            return plotName;
        }

        public void setPlotName(String plotName) {
            this.plotName = plotName;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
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

        public String getExpressName() {
            return expressName;
        }

        public void setExpressName(String expressName) {
            this.expressName = expressName;
        }

        public String getExpressTel() {
            return expressTel;
        }

        public void setExpressTel(String expressTel) {
            this.expressTel = expressTel;
        }

        public String getShippingAddress() {
            return shippingAddress;
        }

        public void setShippingAddress(String shippingAddress) {
            this.shippingAddress = shippingAddress;
        }
    }
}
