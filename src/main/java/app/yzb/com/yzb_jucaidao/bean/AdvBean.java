package app.yzb.com.yzb_jucaidao.bean;

import java.io.Serializable;

/**
 * One advert of the Mine tab's banner: image path (under the image host), link and "2" when shareable.
 */
public class AdvBean implements Serializable {
    private String advertImg;
    private String advertLink;
    private String whetherCanShare;

    public String getAdvertImg() {
        return advertImg;
    }

    public String getAdvertLink() {
        return advertLink;
    }

    public String getWhetherCanShare() {
        return whetherCanShare;
    }
}
