/*
 * Reads level data at body.data, where the outer key may be either "body" or "data", so the same
 * class parses both answer shapes.
 */
package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;
import com.google.gson.annotations.SerializedName;

/**
 * The buyer's purchase level: total spent, current and next level and the current level's range.
 */
public class RankInfoResult extends GsonBaseProtocol {
    /**
     * Gson fills this field from the key "body" or "data"; if an answer carries both, the one read
     * last is kept.
     */
    @SerializedName(value = "body", alternate = {"data"})
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private DataBean data;

        public DataBean getData() {
            return data;
        }
    }

    public static class DataBean {
        /**
         * The amount and interval bounds are primitive doubles, so a missing key reads as 0.0 and
         * looks like a real zero.
         */
        private double totalPurchasesMoney;
        private String rateId;
        private String rateName;
        private String nextRateName;
        private double minInterval;
        private double maxInterval;

        public double getTotalPurchasesMoney() {
            return totalPurchasesMoney;
        }

        public String getRateId() {
            return rateId;
        }

        public String getRateName() {
            return rateName;
        }

        public String getNextRateName() {
            return nextRateName;
        }

        public double getMinInterval() {
            return minInterval;
        }

        public double getMaxInterval() {
            return maxInterval;
        }
    }
}
