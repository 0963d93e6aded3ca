// Stand-in for the JMessage IM SDK's user profile.
package cn.jpush.im.android.api.model;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UserInfo {
    public enum Field { nickname, address, extras }

    private final String userName;
    private final String appKey;
    private String nickname;
    private String address;
    private final Map<String, String> extras = new HashMap<>();

    public UserInfo(String userName, String appKey) {
        this.userName = userName;
        this.appKey = appKey;
    }

    public String getUserName() {
        return userName;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setUserExtras(String key, String value) {
        extras.put(key, value);
    }

    /** No avatar is downloaded by the stand-in. */
    public File getAvatarFile() {
        return null;
    }
}
