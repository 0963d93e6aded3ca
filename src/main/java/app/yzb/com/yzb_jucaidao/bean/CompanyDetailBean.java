/*
 * Answer with one company under data: its id, name, address, introduction and consultation count.
 */
package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;

public class CompanyDetailBean extends GsonBaseProtocol {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String address;
        private String introduction;
        /**
         * A primitive int, so a count missing from the answer reads as 0.
         */
        private int consultNum;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getIntroduction() {
            return introduction;
        }

        public int getConsultNum() {
            return consultNum;
        }
    }
}
