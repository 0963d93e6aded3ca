/*
 * Maps adapter positions of one group onto the header, the items and the footer.
 */
package app.yzb.com.yzb_jucaidao.bean;

import java.util.List;

/**
 * One group of the purchase list: header, items, footer (size() counts all three parts).
 */
public class PurchaseOrderListEntity {
    private TopEntity topEntity;
    private List<PurchaseOrderListResult.DataBean> mList;
    private BottomEntity bottomEntity = new BottomEntity();

    public PurchaseOrderListEntity(TopEntity topEntity, List<PurchaseOrderListResult.DataBean> mList) {
        this.topEntity = topEntity;
        this.mList = mList;
    }

    public TopEntity getTopEntity() {
        return topEntity;
    }

    public List<PurchaseOrderListResult.DataBean> getmList() {
        return mList;
    }

    public int size() {
        // The header and footer add two to the item count; a null mList throws here.
        return mList.size() + 2;
    }

    public Object getItem(int index) {
        if (index == 0) {
            return topEntity;
        }
        // With three items, size() is 5: index 0 is the top, 1 to 3 are mList.get(0 to 2), and 4
        // is the bottom. An empty list puts the top at 0 and the bottom at 1. Any index outside
        // 0..size()-1 throws from mList.get.
        return index == size() - 1 ? bottomEntity : mList.get(index - 1);
    }
}
