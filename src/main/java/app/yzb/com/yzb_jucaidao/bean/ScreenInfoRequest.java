package app.yzb.com.yzb_jucaidao.bean;

/**
 * What the filter drawer applies: a price range, brand ids and attribute value ids (comma-separated).
 */
public class ScreenInfoRequest {
    private String priceMin;
    private String priceMax;
    private String brandIds;
    private String attrDataStr;

    public ScreenInfoRequest(String priceMin, String priceMax, String brandIds, String attrDataStr) {
        this.priceMin = priceMin;
        this.priceMax = priceMax;
        this.brandIds = brandIds;
        this.attrDataStr = attrDataStr;
    }

    public String getPriceMin() {
        return priceMin;
    }

    public String getPriceMax() {
        return priceMax;
    }

    public String getBrandIds() {
        return brandIds;
    }

    public String getAttrDataStr() {
        return attrDataStr;
    }
}
