/*
 * Answer whose data holds a list of BrandProductRecord rows, the type AreaPrdAdapter shows, read
 * through getData().getRecords().
 */
package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;

import java.util.List;

public class AreaBrandResultBean extends GsonBaseProtocol {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<BrandProductRecord> records;

        public List<BrandProductRecord> getRecords() {
            return records;
        }
    }
}
