/*
 * Holds the coupon answer in two shapes. Data exposes a flat records list and also a paged
 * page.records list. Both lists hold the same DiscountCouponsBean type, so one adapter can show
 * either. Only DiscountCouponsBean is Serializable, so a single coupon can be handed between
 * screens but the wrappers cannot.
 */
package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;

import java.io.Serializable;
import java.util.List;

/**
 * Vouchers/coupons: the usable ones for an order come in data.records, the user's paged list in data.page.records.
 */
public class DiscountCouponsResult extends GsonBaseProtocol {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Stays null when the answer has no records key at this level, so check it before
         * iterating.
         */
        private List<DiscountCouponsBean> records;
        private Page page;

        public List<DiscountCouponsBean> getRecords() {
            return records;
        }

        public Page getPage() {
            return page;
        }
    }

    public static class Page {
        private List<DiscountCouponsBean> records;

        public List<DiscountCouponsBean> getRecords() {
            return records;
        }
    }

    public static class DiscountCouponsBean implements Serializable {
        private String id;
        private double denomination;
        /**
         * A selection flag with a setter, starting false unless the answer supplies it. Changing
         * it alters this instance for every list that holds it.
         */
        private boolean select;
        /**
         * isPlan, useStatus and isTakeEffect are primitive ints, so a missing key reads as 0, the
         * same as an explicit 0.
         */
        private int isPlan;
        private int useStatus;
        private int isTakeEffect;
        private String type;
        private String usableRange;
        private String objName;
        private String createDate;
        private String invalidDate;

        public String getId() {
            return id;
        }

        public double getDenomination() {
            return denomination;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getIsPlan() {
            return isPlan;
        }

        public void setIsPlan(int isPlan) {
            this.isPlan = isPlan;
        }

        public int getUseStatus() {
            return useStatus;
        }

        public int getIsTakeEffect() {
            return isTakeEffect;
        }

        public String getType() {
            return type;
        }

        public String getUsableRange() {
            return usableRange;
        }

        public String getObjName() {
            return objName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getInvalidDate() {
            return invalidDate;
        }
    }
}
