/*
 * Holds one header object followed by a list of items as a single positional sequence for code
 * that indexes rows from 0. Position 0 is always topEntity, and size counts it as one extra row.
 * isSelectAll is only stored and read back.
 */
package app.yzb.com.yzb_jucaidao.activity.brand.bean;

import app.yzb.com.yzb_jucaidao.bean.TopEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DishesListEntity implements Serializable {
    private TopEntity topEntity;
    private boolean isSelectAll;
    private List<BannerResultCBean.BodyBean.Data1Bean> mList;

    public TopEntity getTopEntity() {
        return topEntity;
    }

    public void setTopEntity(TopEntity topEntity) {
        this.topEntity = topEntity;
    }

    public boolean isSelectAll() {
        return isSelectAll;
    }

    public void setSelectAll(boolean selectAll) {
        isSelectAll = selectAll;
    }

    public List<BannerResultCBean.BodyBean.Data1Bean> getmList() {
        return mList;
    }

    public DishesListEntity(TopEntity topEntity) {
        this.topEntity = topEntity;
        mList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list reference without copying it, so items added through addItem show up
     * in the caller's list. A null list makes addItem, getItem and size throw.
     */
    public DishesListEntity(TopEntity topEntity, List<BannerResultCBean.BodyBean.Data1Bean> mList) {
        this.topEntity = topEntity;
        this.mList = mList;
    }

    public void addItem(BannerResultCBean.BodyBean.Data1Bean item) {
        mList.add(item);
    }

    /**
     * With 3 items, size() is 4 and getItem(3) returns mList.get(2); any position above the list
     * size throws.
     */
    public Object getItem(int position) {
        Object item;
        if (position == 0) {
            item = topEntity;
        } else {
            item = mList.get(position - 1);
        }
        return item;
    }

    public int size() {
        return mList.size() + 1;
    }
}
