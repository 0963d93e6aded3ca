/*
 * Pairs a fixed name with a check flag that starts false. Nothing here clears the other entries
 * when one is checked.
 */
package app.yzb.com.yzb_jucaidao.bean;

/**
 * One name in a single-choice list.
 */
public class RadioButtonBean {
    private String name;
    private boolean check;

    public RadioButtonBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
