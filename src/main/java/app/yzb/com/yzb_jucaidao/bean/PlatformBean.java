package app.yzb.com.yzb_jucaidao.bean;

import java.io.Serializable;

/**
 * The third-party platform (1 WeChat, 2 Alipay) a registration was bound through.
 */
public class PlatformBean implements Serializable {
    private String openId;
    private String type;
    private String bindMobile;

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }
}
