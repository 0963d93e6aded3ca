/*
 * Read-only designer record with no setters; numbers left out of the answer default to 0, and
 * strings and the case list to null.
 */
package app.yzb.com.yzb_jucaidao.bean;

import java.util.List;

/**
 * A designer: head image, name, years, cases and style.
 */
public class TeamBean {
    private String id;
    private String name;
    private String headUrl;
    private int workingYears;
    private int caseNum;
    private String designStyle;
    /**
     * The designer's cases; null rather than empty when the answer sends none.
     */
    private List<CaseBean> caseList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getWorkingYears() {
        return workingYears;
    }

    public int getCaseNum() {
        return caseNum;
    }

    public String getDesignStyle() {
        return designStyle;
    }

    public List<CaseBean> getCaseList() {
        return caseList;
    }
}
