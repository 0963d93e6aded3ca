package app.yzb.com.yzb_jucaidao.bean;

import java.io.Serializable;

/**
 * The account's registration record; remarks give the reason a review failed.
 */
public class Register implements Serializable {
    private String remarks;

    public String getRemarks() {
        return remarks;
    }
}
