/*
 * Save answer whose data has the same type as one GetSiteListResult entry.
 */
package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;

/**
 * The site just saved.
 */
public class AddSiteResult extends GsonBaseProtocol {
    private GetSiteListResult.DataBean data;

    public GetSiteListResult.DataBean getData() {
        return data;
    }
}
