/*
 * Pages customers as data.records. Each DataBean holds read-only contact details (name, mobile,
 * QQ, avatar URL, intro) and is Serializable, so one customer can be passed on.
 */
package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the store's customers.
 */
public class MyCustomerResult extends GsonBaseProtocol {
    private PageBean data;

    public PageBean getData() {
        return data;
    }

    public static class PageBean {
        /**
         * records is null when the page carries none, so check it before iterating.
         */
        private List<DataBean> records;

        public List<DataBean> getRecords() {
            return records;
        }
    }

    public static class DataBean implements Serializable {
        private String id;
        private String realName;
        private String mobile;
        private String headUrl;
        private String qq;
        private String intro;
        /**
         * Primitive int, so a customer whose sex is missing reads as 0 rather than null.
         */
        private int sex;

        public String getId() {
            return id;
        }

        public String getRealName() {
            return realName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getQq() {
            return qq;
        }

        public String getIntro() {
            return intro;
        }

        public int getSex() {
            return sex;
        }
    }
}
