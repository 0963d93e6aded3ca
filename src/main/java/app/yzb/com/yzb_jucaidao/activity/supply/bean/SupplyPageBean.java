/*
 * Page answer: data wraps a list of records, each a material's id, name, brand name, price and
 * image URL. ClearanceSaleBean extends it unchanged, and GroupInvitationListView's
 * group-invitation callback receives just its DataBean.
 */
package app.yzb.com.yzb_jucaidao.activity.supply.bean;

import com.base.library.net.GsonBaseProtocol;

import java.util.List;

/**
 * One page of supply-and-demand materials (clearance, promotions, group invitations).
 */
public class SupplyPageBean extends GsonBaseProtocol {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<Record> records;

        public List<Record> getRecords() {
            return records;
        }
    }

    public static class Record {
        private String id;
        private String materialsName;
        private String brandName;
        /**
         * A primitive double, so a price missing from the answer reads as 0.0, the same as a real
         * zero.
         */
        private double price;
        private String imageUrl;

        public String getId() {
            return id;
        }

        public String getMaterialsName() {
            return materialsName;
        }

        public String getBrandName() {
            return brandName;
        }

        public double getPrice() {
            return price;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
