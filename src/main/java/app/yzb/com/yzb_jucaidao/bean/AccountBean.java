/*
 * Answer carrying one AccountInfo as data; unlike most answers here, it also has a setter.
 */
package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;

public class AccountBean extends GsonBaseProtocol {
    private AccountInfo data;

    public AccountInfo getData() {
        return data;
    }

    public void setData(AccountInfo data) {
        this.data = data;
    }
}
