package app.yzb.com.yzb_jucaidao.bean;

/**
 * One area brand or product in a search result.
 */
public class BrandProductRecord {
    private String id;
    private String name;
    private String imageUrl;
    private String address;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAddress() {
        return address;
    }
}
