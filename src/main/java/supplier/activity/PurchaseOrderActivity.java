/*
 * Loads the cart through CartListPresenter once, in onCreate, and keeps the items whose material
 * name contains the search text, grouped as the server grouped them. It hands those groups to
 * PurchaseOrderAdapter. The adapter is given both mList and the handler, and any message sent to
 * the handler recomputes the checked total from mList. An error code or a failed request only
 * shows a toast and leaves the list as it was. The other ICarListView callbacks do nothing here.
 */
package supplier.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.adapter.PurchaseOrderAdapter;
import app.yzb.com.yzb_jucaidao.base.SimpleMvpActivity;
import app.yzb.com.yzb_jucaidao.bean.Active;
import app.yzb.com.yzb_jucaidao.bean.CartListEntity;
import app.yzb.com.yzb_jucaidao.bean.MatrialInfoBean;
import app.yzb.com.yzb_jucaidao.bean.NewCarListResult;
import app.yzb.com.yzb_jucaidao.bean.PurchaseOrderListEntity;
import app.yzb.com.yzb_jucaidao.bean.PurchaseOrderListResult;
import app.yzb.com.yzb_jucaidao.bean.TopEntity;
import app.yzb.com.yzb_jucaidao.presenter.CartListPresenter;
import app.yzb.com.yzb_jucaidao.utils.PriceNumberFormatUtils;
import app.yzb.com.yzb_jucaidao.view.ICarListView;

import com.base.library.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The purchase list (the cart's rows, by group) filtered by the search text ("searchContent"); checked rows are
 * totalled, a row opens its product or its remarks.
 */
public class PurchaseOrderActivity extends SimpleMvpActivity<ICarListView, CartListPresenter> implements ICarListView {
    ListView lvPurchaseOrder;
    TextView tvPurchaseOrderTotal;

    /**
     * Null when the intent has no "searchContent" extra, and then every item is kept.
     */
    private String searchContent;
    /**
     * Cleared and refilled in place, never reassigned, because the adapter and the handler both
     * read this same list.
     */
    private final List<PurchaseOrderListEntity> mList = new ArrayList<>();
    private PurchaseOrderAdapter adapter;

    /** what=100: a row's check changed. */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.what is not checked, so any message recomputes the total. Each checked item adds
            // price times count: price "12.5" with count 2 plus price "3" with count 1 gives 28.0.
            // getPrice must parse as a double or this throws.
            double total = 0;
            for (PurchaseOrderListEntity entity : mList) {
                for (PurchaseOrderListResult.DataBean item : entity.getmList()) {
                    if (item.getMaterials().isChoice()) {
                        total += Double.parseDouble(item.getPrice()) * item.getMaterials().getNum();
                    }
                }
            }
            tvPurchaseOrderTotal.setText("已选合计：¥" + PriceNumberFormatUtils.getPrice2(total, true));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // lvPurchaseOrder must already be bound when super.onCreate returns, or this line throws.
        adapter = new PurchaseOrderAdapter(false, this, mList, new ArrayList<MatrialInfoBean>(), handler);
        lvPurchaseOrder.setAdapter(adapter);
        presenter.getCartListInfo("", "");
    }

    @Override
    public void getCartListSuccuss(NewCarListResult result) {
        if (!"0".equals(result.getErrorCode()) || result.getData() == null) {
            ToastUtil.showToast(result.getMsg());
            return;
        }
        mList.clear();
        for (int i = 0; i < result.getData().size(); i++) {
            CartListEntity group = result.getData().get(i);
            List<PurchaseOrderListResult.DataBean> items = new ArrayList<>();
            for (PurchaseOrderListResult.DataBean item : group.getmList()) {
                // Only the material name is matched, and String.contains is case-sensitive.
                if (searchContent == null || item.getMaterials().getName().contains(searchContent)) {
                    items.add(item);
                }
            }
            // A group with no matching item is dropped, but each TopEntity keeps the group's index
            // in the server's list. If group 1 of groups 0..2 has no match, the headers carry "0"
            // and "2".
            if (!items.isEmpty()) {
                mList.add(new PurchaseOrderListEntity(new TopEntity(String.valueOf(i), group.getTitle()), items));
            }
        }
        adapter.notifyDataSetChanged();
        // Recomputes the total for the new rows, since no check change has triggered it yet.
        handler.sendEmptyMessage(100);
    }

    @Override
    public void getCartListFail(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void addShopCardSuccuss(Active active) {

    }

    @Override
    public void addShopCArdFail(String msg) {

    }

    @Override
    public void deleteCartListSuccuss(Active active) {

    }

    @Override
    public void deleteCartListFail(String msg) {

    }

    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public CartListPresenter createPresenter() {
        return new CartListPresenter(this);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.act_purchase_order;
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {
        searchContent = getIntent().getStringExtra("searchContent");
    }

    @Override
    public void initData() {

    }

}
