/*
 * Read-only brand record: no setter or constructor sets the fields, so they stay null unless a
 * reflective parser fills them.
 */
package app.yzb.com.yzb_jucaidao.bean;

public class StoreBrandBean {
    private String id;
    private String brandName;
    /**
     * Comma-separated type ids.
     */
    private String brandType;

    public String getId() {
        return id;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrandType() {
        return brandType;
    }
}
