package app.yzb.com.yzb_jucaidao.bean;

/**
 * Footer row of a group in a grouped list: the group's note.
 */
public class BottomEntity {
    private String note = "";

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
