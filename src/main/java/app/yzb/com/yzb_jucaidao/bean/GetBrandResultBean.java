/*
 * Returns data as a list of StoreBrandBean, which is null when the answer has no data.
 */
package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;

import java.util.List;

public class GetBrandResultBean extends GsonBaseProtocol {
    private List<StoreBrandBean> data;

    public List<StoreBrandBean> getData() {
        return data;
    }
}
