/*
 * Each record has just an id and a title, both read-only. data and records are null when their
 * keys are absent, so check both before iterating.
 */
package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;

import java.util.List;

/**
 * One page of help articles: data.records.
 */
public class HelpListResult extends GsonBaseProtocol {
    private PageBean data;

    public PageBean getData() {
        return data;
    }

    public static class PageBean {
        private List<DataBean> records;

        public List<DataBean> getRecords() {
            return records;
        }
    }

    public static class DataBean {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
