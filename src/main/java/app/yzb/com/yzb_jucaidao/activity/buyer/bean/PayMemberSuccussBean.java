package app.yzb.com.yzb_jucaidao.activity.buyer.bean;

import com.base.library.net.GsonBaseProtocol;

/**
 * data is the payment gateway's answer as JSON text.
 */
public class PayMemberSuccussBean extends GsonBaseProtocol {
    private String data;

    public String getData() {
        return data;
    }
}
