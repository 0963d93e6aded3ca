// Stand-in for the JChat module's local user table: entries kept in memory.
package jiguang.chat.database;

import java.util.HashMap;
import java.util.Map;

public class UserEntry {
    private static final Map<String, UserEntry> SAVED = new HashMap<>();
    private final String key;

    public UserEntry(String username, String appKey) {
        key = username + "@" + appKey;
    }

    public static UserEntry getUser(String username, String appKey) {
        return SAVED.get(username + "@" + appKey);
    }

    public void save() {
        SAVED.put(key, this);
    }
}
