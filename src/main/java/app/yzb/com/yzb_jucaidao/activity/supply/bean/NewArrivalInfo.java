/*
 * Shape of one new-arrival page: getData().getRecords() is the list NewArrivalActivity hands to
 * its loader. Each record carries a nested material with name, image URL and priceSupplyMin2, plus
 * materialsName, merchantName and brandImg at record level.
 */
package app.yzb.com.yzb_jucaidao.activity.supply.bean;

import com.base.library.net.GsonBaseProtocol;

import java.util.List;

/**
 * One page of new-arrival materials.
 */
public class NewArrivalInfo extends GsonBaseProtocol {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private MaterialsBean materials;
            private String materialsName;
            private String merchantName;
            private String brandImg;

            public MaterialsBean getMaterials() {
                return materials;
            }

            public String getMaterialsName() {
                return materialsName;
            }

            public String getMerchantName() {
                return merchantName;
            }

            public String getBrandImg() {
                return brandImg;
            }

            public static class MaterialsBean {
                private String name;
                private String imageUrl;
                /**
                 * A primitive double, so a price that is never set reads as 0.0 rather than null.
                 */
                private double priceSupplyMin2;

                public String getName() {
                    return name;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public double getPriceSupplyMin2() {
                    return priceSupplyMin2;
                }
            }
        }
    }
}
