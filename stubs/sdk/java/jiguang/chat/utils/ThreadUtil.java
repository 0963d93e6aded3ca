// Stand-in for the JChat module's thread helper.
package jiguang.chat.utils;

public class ThreadUtil {
    public static void runInThread(Runnable task) {
        new Thread(task).start();
    }
}
