/*
 * Response model for a list of communities: the inherited protocol fields plus a data list whose
 * entries each hold an id and a name, with getters only.
 */
package app.yzb.com.yzb_jucaidao.activity.housecase.bean;

import com.base.library.net.GsonBaseProtocol;

import java.util.List;

/**
 * Communities the store has cases in.
 */
public class VillageListBean extends GsonBaseProtocol {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
