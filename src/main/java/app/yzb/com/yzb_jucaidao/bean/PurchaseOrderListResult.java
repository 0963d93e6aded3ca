/*
 * Declares no fields of its own; its nested types describe the row graph. A DataBean SKU row
 * points to a MaterialsBean holding quantity, remarks and a selection flag, and lists its
 * SkuAttrBean specifications. All three are Serializable, so a row with its material and
 * attributes can be written out as one object.
 */
package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;

import java.io.Serializable;
import java.util.List;

/**
 * Purchase-list (cart) rows; the cart answer carries them in groups (see NewCarListResult).
 */
public class PurchaseOrderListResult extends GsonBaseProtocol {

    /**
     * One SKU row; id is the SKU id.
     */
    public static class DataBean implements Serializable {
        private String id;
        private MaterialsBean materials;
        /**
         * price and priceShow are both Strings, so any arithmetic needs parsing first, and either
         * can be null.
         */
        private String price;
        private String priceShow;
        private int index;
        private String unitTypeName;
        private String image;
        private String brandName;
        private List<SkuAttrBean> skuAttr;
        /**
         * isSelfSupport and productTypeIdentification are ints that read as 0 when absent.
         */
        private int isSelfSupport;
        private int productTypeIdentification;

        public String getId() {
            return id;
        }

        public MaterialsBean getMaterials() {
            return materials;
        }

        public String getPrice() {
            return price;
        }

        public String getPriceShow() {
            return priceShow;
        }

        public int getIndex() {
            return index;
        }

        public String getUnitTypeName() {
            return unitTypeName;
        }

        public String getImage() {
            return image;
        }

        public String getBrandName() {
            return brandName;
        }

        public List<SkuAttrBean> getSkuAttr() {
            return skuAttr;
        }

        public int getIsSelfSupport() {
            return isSelfSupport;
        }

        public int getProductTypeIdentification() {
            return productTypeIdentification;
        }
    }

    public static class MaterialsBean implements Serializable {
        private String id;
        private String name;
        /**
         * num is an int count, and isOneSell is another int that reads as 0 when missing.
         */
        private int num;
        private int isOneSell;
        /**
         * Three remark slots read separately, parallel to the three remark fields of
         * MatrialInfoBean.
         */
        private String remarks;
        private String remarks2;
        private String remarks3;
        /**
         * The only mutable field, starting false unless the answer sets it. setChoice changes this
         * instance, so every list holding it sees the change.
         */
        private boolean choice;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public int getIsOneSell() {
            return isOneSell;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getRemarks2() {
            return remarks2;
        }

        public String getRemarks3() {
            return remarks3;
        }

        public boolean isChoice() {
            return choice;
        }

        public void setChoice(boolean choice) {
            this.choice = choice;
        }
    }

    /**
     * One specification of a SKU, e.g. 颜色 / 白色.
     */
    public static class SkuAttrBean implements Serializable {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
