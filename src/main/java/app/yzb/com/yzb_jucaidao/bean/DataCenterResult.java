/*
 * Page answer: data wraps records, each an uploaded file's title and creation date.
 */
package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;

import java.util.List;

/**
 * One page of the data centre's uploaded files.
 */
public class DataCenterResult extends GsonBaseProtocol {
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
        private String title;
        /**
         * Kept as the server's text; parse it before sorting or comparing by time.
         */
        private String createDate;

        public String getTitle() {
            return title;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
