package app.yzb.com.yzb_jucaidao.bean;

/**
 * The filter drawer's choices, kept by the list between openings.
 */
public class ScreenCacheInfo {
    private final ScreenInfoRequest request;

    public ScreenCacheInfo(ScreenInfoRequest request) {
        this.request = request;
    }

    public ScreenInfoRequest getRequest() {
        return request;
    }
}
