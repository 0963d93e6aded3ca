package supplier.bean;

import com.base.library.net.GsonBaseProtocol;

/**
 * Pushed-message list answer; only its code and message are read.
 */
public class MsgPushListBean extends GsonBaseProtocol {
}
