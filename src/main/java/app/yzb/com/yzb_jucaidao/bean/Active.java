package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;

/**
 * A plain answer (code and message); data, when given, is a small value such as the id of what was created.
 */
public class Active extends GsonBaseProtocol {
    private Object data;

    public Object getData() {
        return data;
    }
}
