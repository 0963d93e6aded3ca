package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;

import java.util.List;

/**
 * The cart: group 0 is 主材, group 1 is 施工.
 */
public class NewCarListResult extends GsonBaseProtocol {
    private List<CartListEntity> data;

    public List<CartListEntity> getData() {
        return data;
    }
}
