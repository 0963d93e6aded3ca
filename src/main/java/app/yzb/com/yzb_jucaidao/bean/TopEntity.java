package app.yzb.com.yzb_jucaidao.bean;

import java.io.Serializable;

/**
 * Header row of a group in a grouped list.
 */
public class TopEntity implements Serializable {
    private String id;
    private String title;

    public TopEntity(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
