/*
 * Holds only a case's main image URL, exposed through a getter.
 */
package app.yzb.com.yzb_jucaidao.bean;

public class CaseBean {
    private String mainImgUrl;

    public String getMainImgUrl() {
        return mainImgUrl;
    }
}
