/*
 * Holds session fields (userId, accessToken, substationId) next to registerRData, which carries
 * the bound openId or zfbOpenId, the mobile, a type and review remarks. Callers pick which part to
 * read.
 */
package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;

import java.io.Serializable;

/**
 * Login answer: the token and user id, or (codes 22/23) the registration waiting for review or completion.
 */
public class NewLoginResult extends GsonBaseProtocol {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String userId;
        private String accessToken;
        private String substationId;
        /**
         * null when the answer has no registerRData key.
         */
        private RegisterRDataBean registerRData;

        public String getUserId() {
            return userId;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public String getSubstationId() {
            return substationId;
        }

        public RegisterRDataBean getRegisterRData() {
            return registerRData;
        }
    }

    public static class RegisterRDataBean implements Serializable {
        private String openId;
        private String zfbOpenId;
        private String mobile;
        /**
         * Boxed Double, so it is null when absent, and a JSON 1 reads as 1.0. Unboxing a null for
         * comparison throws NullPointerException.
         */
        private Double type;
        private String remarks;

        public String getOpenId() {
            return openId;
        }

        public String getZfbOpenId() {
            return zfbOpenId;
        }

        public String getMobile() {
            return mobile;
        }

        public Double getType() {
            return type;
        }

        public String getRemarks() {
            return remarks;
        }
    }
}
