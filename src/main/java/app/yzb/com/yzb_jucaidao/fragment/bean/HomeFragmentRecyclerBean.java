package app.yzb.com.yzb_jucaidao.fragment.bean;

/**
 * One cell of the Mine tab's tools grid: local icon and title, optional remote icon and the
 * new-activity flag ("1" shows the dot).
 */
public class HomeFragmentRecyclerBean {
    private int icon;
    private String title;
    private String iconUrl;
    private String hasNewActive;

    public HomeFragmentRecyclerBean(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getHasNewActive() {
        return hasNewActive;
    }

    public void setHasNewActive(String hasNewActive) {
        this.hasNewActive = hasNewActive;
    }
}
