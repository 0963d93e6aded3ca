package app.yzb.com.yzb_jucaidao.utils;

public class CommentUtils {
    /** The forced log-out notice. */
    public static final String OffLineTip = "您的账号已在其他设备登录或登录已失效，如非本人操作，请及时修改密码。";
}
