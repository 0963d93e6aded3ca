/*
 * Unwraps data.designerData into a list of TeamBean; both data and the list are null when their
 * keys are missing.
 */
package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;

import java.util.List;

public class ResourceDesignResultBean extends GsonBaseProtocol {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<TeamBean> designerData;

        public List<TeamBean> getDesignerData() {
            return designerData;
        }
    }
}
