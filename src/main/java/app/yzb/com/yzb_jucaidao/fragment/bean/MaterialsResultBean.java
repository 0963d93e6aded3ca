/*
 * One page of materials as data.records, each record a shared DataBean; data and records are null
 * when absent.
 */
package app.yzb.com.yzb_jucaidao.fragment.bean;

import app.yzb.com.yzb_jucaidao.bean.DataBean;

import com.base.library.net.GsonBaseProtocol;

import java.util.List;

public class MaterialsResultBean extends GsonBaseProtocol {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<DataBean> records;

        public List<DataBean> getRecords() {
            return records;
        }
    }
}
