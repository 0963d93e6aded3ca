/*
 * Holds one merchant account's fields behind read-only getters; since it is Serializable, it can
 * be put in an Intent or stored as a whole.
 */
package supplier.bean;

import java.io.Serializable;

/**
 * A brand/service merchant account (user info "merchant"); isCheck 1 approved, 2 refused, 3 under review.
 */
public class GYSLoginBean implements Serializable {
    private String id;
    private String userName;
    private String realName;
    /**
     * Typed Object, so the value comes back unconverted, and callers must check its type before
     * use.
     */
    private Object headUrl;
    private String name;
    private String servicephone;
    private String mobile;
    private String address;
    /**
     * Stays 0 when absent, which matches none of the listed codes.
     */
    private int isCheck;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getRealName() {
        return realName;
    }

    public Object getHeadUrl() {
        return headUrl;
    }

    public String getName() {
        return name;
    }

    public String getServicephone() {
        return servicephone;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public int getIsCheck() {
        return isCheck;
    }
}
