/*
 * Answer whose data is a bare list of certificates, each a name and a URL, with no paging wrapper.
 */
package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;

import java.util.List;

public class CertificateListBean extends GsonBaseProtocol {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
