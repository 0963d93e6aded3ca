package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;

import java.util.List;

/**
 * One material with its SKUs.
 */
public class MaterialDetailResultBean extends GsonBaseProtocol {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String brandName;
        private String imageUrl;
        private double priceSellMin;
        private List<SkuBean> skuList;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public double getPriceSellMin() {
            return priceSellMin;
        }

        public List<SkuBean> getSkuList() {
            return skuList;
        }
    }

    public static class SkuBean {
        private String id;
        private String skuName;
        private double priceSell;

        public String getId() {
            return id;
        }

        public String getSkuName() {
            return skuName;
        }

        public double getPriceSell() {
            return priceSell;
        }
    }
}
