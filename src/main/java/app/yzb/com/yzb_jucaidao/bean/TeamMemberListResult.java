/*
 * One page of team members nested as data.records, each record giving a member's real name, post
 * and head image URL, all read-only.
 */
package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;

import java.util.List;

/**
 * One page of a company's team members.
 */
public class TeamMemberListResult extends GsonBaseProtocol {
    /**
     * Either level, data or records, is null when absent, so both are checked before walking the
     * list.
     */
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
        private String realName;
        private String post;
        private String headUrl;

        public String getRealName() {
            return realName;
        }

        public String getPost() {
            return post;
        }

        public String getHeadUrl() {
            return headUrl;
        }
    }
}
