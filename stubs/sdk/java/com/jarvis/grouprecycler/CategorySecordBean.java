// Stand-in for the GroupRecycleView module (com.jarvis.grouprecycler) as the app's makers changed it:
// a section header; showMore = the section shows collapsed (first 9 cells).
package com.jarvis.grouprecycler;

public class CategorySecordBean {
    private String id;
    private String title;
    private boolean showMore;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }
}
