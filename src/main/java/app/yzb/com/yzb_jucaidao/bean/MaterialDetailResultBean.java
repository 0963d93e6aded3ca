/*
 * Wraps one material whose DataBean inherits the common material row and adds its SKU list, each
 * SKU with its own id, name and selling price.
 */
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

    /** The material row of a page, with its SKUs. */
    public static class DataBean extends app.yzb.com.yzb_jucaidao.bean.DataBean {
        /**
         * The nested name DataBean shadows the package's DataBean, which is why the superclass is
         * written fully qualified. skuList is null when the answer has none.
         */
        private List<SkuBean> skuList;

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
