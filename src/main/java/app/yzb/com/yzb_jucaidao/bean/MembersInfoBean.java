/*
 * The level list is a concrete ArrayList of DataBean, which declares no fields, so only the number
 * of entries carries information.
 */
package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Company membership levels on offer.
 */
public class MembersInfoBean extends GsonBaseProtocol {
    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
    }
}
