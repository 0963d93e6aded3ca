/*
 * Holds the merchant session fields (userId, accessToken, substationId) plus remarks and type, all
 * read-only.
 */
package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;

import java.io.Serializable;

/**
 * Login or merchant-switch answer of a brand/service merchant account.
 */
public class NewLoginServiceResult extends GsonBaseProtocol {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String userId;
        private String accessToken;
        private String substationId;
        private String remarks;
        /**
         * Boxed Double: it is null when missing, and whole numbers arrive as 1.0 and so on, so
         * compare with doubleValue() after a null check.
         */
        private Double type;

        public String getUserId() {
            return userId;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public String getSubstationId() {
            return substationId;
        }

        public String getRemarks() {
            return remarks;
        }

        public Double getType() {
            return type;
        }
    }
}
