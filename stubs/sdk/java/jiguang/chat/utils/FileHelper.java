// Stand-in for the JChat module's file helper: the avatar path of an IM user.
package jiguang.chat.utils;

import java.io.File;

public class FileHelper {
    public static String getUserAvatarPath(String userName) {
        return new File(System.getProperty("java.io.tmpdir"), "avatar/" + userName + ".png").getPath();
    }
}
