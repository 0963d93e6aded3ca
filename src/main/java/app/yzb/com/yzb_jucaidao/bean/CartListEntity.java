package app.yzb.com.yzb_jucaidao.bean;

import java.util.List;

/**
 * One cart group (主材 or 施工) with its SKU rows.
 */
public class CartListEntity {
    private String title;
    private List<PurchaseOrderListResult.DataBean> mList;

    public CartListEntity(String title, List<PurchaseOrderListResult.DataBean> mList) {
        this.title = title;
        this.mList = mList;
    }

    public String getTitle() {
        return title;
    }

    public List<PurchaseOrderListResult.DataBean> getmList() {
        return mList;
    }
}
