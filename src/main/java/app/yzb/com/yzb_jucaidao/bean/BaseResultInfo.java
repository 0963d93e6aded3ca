package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;

import java.util.Map;

/**
 * The app's base configuration answer, kept in Constant.baseInfo.
 */
public class BaseResultInfo extends GsonBaseProtocol {
    private Map<String, Object> data;

    public Map<String, Object> getData() {
        return data;
    }
}
