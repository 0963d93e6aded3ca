/*
 * Holds the custom permission name used for JPush messages.
 */
package app.yzb.com.yzb_jucaidao;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="app.yzb.com.yzb_jucaidao.permission.JPUSH_MESSAGE";
    }
}
