/*
 * Answer whose adverts sit one level down, under data; either level is null when the answer omits
 * it.
 */
package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;

import java.util.List;

/**
 * Banner adverts: data.myList.
 */
public class AdvListResult extends GsonBaseProtocol {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<AdvBean> myList;

        public List<AdvBean> getMyList() {
            return myList;
        }
    }
}
