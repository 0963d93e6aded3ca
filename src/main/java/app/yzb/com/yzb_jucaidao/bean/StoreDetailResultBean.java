/*
 * Response wrapper whose data holds one brand's store details, from its description and
 * certificate image to its contact phone and address. No field has a setter, so values come only
 * from parsing the answer.
 */
package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;

public class StoreDetailResultBean extends GsonBaseProtocol {
    /**
     * Null when the answer carries no data object, so callers check it before reading any detail.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String brandName;
        private String brandContent;
        private String brandCertpicUrl;
        private String brandManageQualifi;
        private String servicePhone;
        private String address;

        public String getBrandName() {
            return brandName;
        }

        public String getBrandContent() {
            return brandContent;
        }

        public String getBrandCertpicUrl() {
            return brandCertpicUrl;
        }

        public String getBrandManageQualifi() {
            return brandManageQualifi;
        }

        public String getServicePhone() {
            return servicePhone;
        }

        public String getAddress() {
            return address;
        }
    }
}
