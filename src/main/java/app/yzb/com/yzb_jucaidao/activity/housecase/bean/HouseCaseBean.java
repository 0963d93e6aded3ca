/*
 * Gson-mapped reply for a page of house cases. data wraps the records, and each record carries the
 * fields shown by the list row and the details screen. Records are Serializable, so one can travel
 * whole in an intent extra.
 */
package app.yzb.com.yzb_jucaidao.activity.housecase.bean;

import com.base.library.net.GsonBaseProtocol;

import java.io.Serializable;
import java.util.List;

/**
 * One page of house cases.
 */
public class HouseCaseBean extends GsonBaseProtocol {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Wrapper holding the records list that the list screen hands to its page loader; Gson leaves
     * it null when the reply lacks the key.
     */
    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }
    }

    /**
     * One case; the list and details screens read its getters directly, and none of its fields is
     * ever converted.
     */
    public static class RecordsBean implements Serializable {
        private String id;
        private String caseRemarks;
        private String communityName;
        private String caseStyle;
        private String houseArea;
        private String houseType;
        private String imageUrl;

        /**
         * The details screen sends this id to the presenter.
         */
        public String getId() {
            return id;
        }

        public String getCaseRemarks() {
            return caseRemarks;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getCaseStyle() {
            return caseStyle;
        }

        public String getHouseArea() {
            return houseArea;
        }

        public String getHouseType() {
            return houseType;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
