/*
 * Holds one substation account's fields; since it is Serializable, it can be passed or stored as a
 * whole.
 */
package supplier.fz.bean;

import java.io.Serializable;

/**
 * A substation account (user info "substation").
 */
public class FzUserBean implements Serializable {
    private String id;
    private String userName;
    private String realName;
    private String headUrl;
    private String groupName;
    private String mobile;
    private String distName;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * userName is the only field with a setter, so it is the one value that can change after the
     * object is built.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRealName() {
        return realName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDistName() {
        return distName;
    }
}
