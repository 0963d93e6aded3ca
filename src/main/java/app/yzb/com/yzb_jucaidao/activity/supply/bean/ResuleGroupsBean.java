/*
 * Carries a parsed answer whose data wraps a list of sign-up records. Each record is a store name,
 * a whole-number count and a creation date kept as text. There are only getters, so each field is
 * either set by the parser or left at its default.
 */
package app.yzb.com.yzb_jucaidao.activity.supply.bean;

import com.base.library.net.GsonBaseProtocol;

import java.util.List;

/**
 * One page of sign-ups to group purchases.
 */
public class ResuleGroupsBean extends GsonBaseProtocol {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }
    }

    public static class RecordsBean {
        private String storeName;
        private int num;
        private String createDate;

        public String getStoreName() {
            return storeName;
        }

        public int getNum() {
            return num;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
