package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;

/**
 * Member growth value; only the presence of its body is read.
 */
public class GrowResult extends GsonBaseProtocol {
    private Object body;

    public Object getBody() {
        return body;
    }
}
