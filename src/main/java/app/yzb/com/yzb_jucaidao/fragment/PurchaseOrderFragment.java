/*
 * Two child TabCarFragments report back through one shared Handler: message 100 redraws the total
 * and 101 sends a quantity step to CartListPresenter. Each success callback for quantity, delete
 * and order goes through answered, which reloads the cart when the server reports "0", and every
 * reload hands the whole result to both tabs. curTab decides which tab is visible and whose
 * checked rows count for the total, deletion and ordering. Ordering takes two steps: submit opens
 * the site picker for a result, and onActivityResult builds the order rows and sends them through
 * CombineOrderPresenter.
 */
package app.yzb.com.yzb_jucaidao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.buyer.BuyerConstructionActivity;
import app.yzb.com.yzb_jucaidao.base.MvpFragment;
import app.yzb.com.yzb_jucaidao.bean.Active;
import app.yzb.com.yzb_jucaidao.bean.CartListEntity;
import app.yzb.com.yzb_jucaidao.bean.GetSiteListResult;
import app.yzb.com.yzb_jucaidao.bean.NewCarListResult;
import app.yzb.com.yzb_jucaidao.bean.PlanOrderDetailsResult;
import app.yzb.com.yzb_jucaidao.bean.PurchaseOrderListResult;
import app.yzb.com.yzb_jucaidao.presenter.CartListPresenter;
import app.yzb.com.yzb_jucaidao.presenter.CombineOrderPresenter;
import app.yzb.com.yzb_jucaidao.utils.BaseUtils;
import app.yzb.com.yzb_jucaidao.utils.PriceNumberFormatUtils;
import app.yzb.com.yzb_jucaidao.view.ICarListView;
import app.yzb.com.yzb_jucaidao.view.ICombineOrderView;

import butterknife.ButterKnife;

import com.base.library.Event.EventCenter;
import com.base.library.util.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import supplier.activity.PurchaseOrderDetailsActivity;

/**
 * Cart tab: the 主材 and 施工 groups, each in a TabCarFragment. Quantity steps and deletions go to the server and
 * the cart reloads; the selected rows of the shown group are submitted as a purchase order for a site the user
 * picks, and the new order's details open.
 */
public class PurchaseOrderFragment extends MvpFragment<ICarListView, CartListPresenter> implements ICarListView, ICombineOrderView {
    /**
     * Request code checked in onActivityResult; answers under any other code are ignored there.
     */
    private static final int REQUEST_SITE = 1;
    /**
     * Package-level, not private, so the generated ViewBinder can assign them; they are null after
     * onDestroyView unbinds.
     */
    RadioGroup rgCar;
    TextView tvCarTotal;

    /**
     * Index 0 backs rb_car_main and index 1 the other button; the tags "0" and "1" let a recreated
     * view find them again.
     */
    private TabCarFragment[] tabs;
    /**
     * Defaults to 0, matching the tab left visible when the tabs are first added.
     */
    private int curTab;
    /**
     * Second presenter, used only for commitOrder and attached by hand in onCreateView.
     */
    private CombineOrderPresenter combineOrderPresenter;

    /** 100: a selection changed; 101: obj = SKU id, arg2 = quantity step. */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Recomputes the total from the checked rows, with no server call.
            if (msg.what == 100) {
                showTotal();
            } else if (msg.what == 101) {
                // The step goes to the server; the cart reloads only when answered sees "0", so
                // the shown quantity follows the server.
                presenter.addShopCard((String) msg.obj, msg.arg2);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding follows super's inflation so rgCar and tvCarTotal are set before the listener
        // below uses rgCar.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // A recreated cart keeps the tabs the system restored.
        tabs = new TabCarFragment[]{(TabCarFragment) getChildFragmentManager().findFragmentByTag("0"),
                (TabCarFragment) getChildFragmentManager().findFragmentByTag("1")};
        // Only tab 0 is checked: both tabs are added in one transaction, so they are present or
        // absent together.
        if (tabs[0] == null) {
            // Both children get this fragment's handler, which is how their selection and quantity
            // events reach it.
            tabs = new TabCarFragment[]{new TabCarFragment(handler, 0), new TabCarFragment(handler, 1)};
            // Tab 1 starts hidden so tab 0 shows, matching curTab's default;
            // commitAllowingStateLoss lets the commit run even after state is saved, at the cost
            // of losing it on restore.
            getChildFragmentManager().beginTransaction().add(R.id.car_content, tabs[0], "0").add(R.id.car_content, tabs[1], "1")
                    .hide(tabs[1]).commitAllowingStateLoss();
        }
        rgCar.setOnCheckedChangeListener((group, checkedId) -> {
            // Any button other than rb_car_main selects tab 1.
            curTab = checkedId == R.id.rb_car_main ? 0 : 1;
            // 1 - curTab names the other tab: 0 gives 1 and 1 gives 0.
            getChildFragmentManager().beginTransaction().show(tabs[curTab]).hide(tabs[1 - curTab]).commitAllowingStateLoss();
            // The total follows the shown tab, since selected() reads only tabs[curTab].
            showTotal();
        });
        // createPresenter supplies only the cart presenter, so the order presenter is built and
        // attached here on each view creation.
        combineOrderPresenter = new CombineOrderPresenter(getActivity());
        combineOrderPresenter.attachView(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs while this fragment is hidden, so loading waits until onHiddenChanged
        // shows it.
        if (!isHidden()) {
            presenter.getCartListInfo("", "");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Reloads each time the tab is shown, so the cart reflects the server whenever it is
            // visible.
            presenter.getCartListInfo("", "");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null until onCreateView binds again.
        ButterKnife.unbind(this);
    }

    /**
     * Collects the checked rows of the shown tab only, walking each group's rows in order; the
     * list is empty when nothing is checked.
     */
    private List<PurchaseOrderListResult.DataBean> selected() {
        List<PurchaseOrderListResult.DataBean> list = new ArrayList<>();
        for (CartListEntity entity : tabs[curTab].getCarList()) {
            for (PurchaseOrderListResult.DataBean item : entity.getmList()) {
                if (item.getMaterials().isChoice()) {
                    list.add(item);
                }
            }
        }
        return list;
    }

    /**
     * Sums price times quantity over the checked rows; price is a string parsed each time, so a
     * non-numeric price throws NumberFormatException. Example: rows at "12.5" x 2 and "3" x 1 give
     * 28.0 before getPrice2 formats it.
     */
    private void showTotal() {
        double total = 0;
        for (PurchaseOrderListResult.DataBean item : selected()) {
            total += Double.parseDouble(item.getPrice()) * item.getMaterials().getNum();
        }
        tvCarTotal.setText("合计：¥" + PriceNumberFormatUtils.getPrice2(total, true));
    }

    /**
     * Both buttons need at least one checked row; delete sends all their ids at once, while submit
     * first asks for a site.
     */
    public void onViewClicked(View view) {
        List<PurchaseOrderListResult.DataBean> list = selected();
        if (list.isEmpty()) {
            ToastUtil.showToast("请选择商品");
            return;
        }
        if (view.getId() == R.id.tv_car_delete) {
            StringBuilder ids = new StringBuilder();
            for (PurchaseOrderListResult.DataBean item : list) {
                // Joins ids with commas and no trailing comma: ids a, b and c become "a,b,c".
                ids.append(ids.length() > 0 ? "," : "").append(item.getId());
            }
            // The cart reloads through answered only after the server accepts the delete.
            presenter.deleteCartAllList(ids.toString());
        } else {
            // The chosen site comes back in onActivityResult under REQUEST_SITE.
            startActivityForResult(new Intent(getActivity(), BuyerConstructionActivity.class).putExtra("fromType", 1), REQUEST_SITE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick can return no Intent, so the bundle is read only when data exists.
        Bundle bundle = data == null ? null : data.getBundleExtra("bundle");
        // Any other request, or an answer without a site, ends here with no order sent; resultCode
        // is not checked.
        if (requestCode != REQUEST_SITE || bundle == null || bundle.getSerializable("data") == null) {
            return;
        }
        GetSiteListResult.DataBean site = (GetSiteListResult.DataBean) bundle.getSerializable("data");
        List<Map<String, Object>> orderDatas = new ArrayList<>();
        // The selection is read again at return time rather than saved at the tap, and the shown
        // tab still decides which group is ordered.
        for (PurchaseOrderListResult.DataBean item : selected()) {
            Map<String, Object> row = new HashMap<>();
            row.put("skuId", item.getId());
            // Each row becomes an object with skuId and num, and the list is sent as one JSON
            // array string.
            row.put("num", item.getMaterials().getNum());
            orderDatas.add(row);
        }
        // Only the site's id and the JSON rows come from this screen; the other arguments are
        // fixed.
        combineOrderPresenter.commitOrder(0, "", "", site.getId(), new Gson().toJson(orderDatas), 105);
    }

    @Override
    public void getCartListSuccuss(NewCarListResult result) {
        // Success needs both errorCode "0" and non-null data; anything else shows the server's
        // message and leaves the tabs as they were.
        if ("0".equals(result.getErrorCode()) && result.getData() != null) {
            tabs[0].setCarList(result.getData());
            tabs[1].setCarList(result.getData());
            showTotal();
        } else {
            ToastUtil.showToast(result.getMsg());
        }
    }

    @Override
    public void getCartListFail(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void addShopCardSuccuss(Active active) {
        answered(active);
    }

    @Override
    public void addShopCArdFail(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void deleteCartListSuccuss(Active active) {
        answered(active);
    }

    @Override
    public void deleteCartListFail(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * Shared success path for quantity, delete and order answers: "0" reloads the cart so the view
     * shows server state, and any other code shows the server's message.
     */
    private void answered(Active active) {
        if ("0".equals(active.getErrorCode())) {
            presenter.getCartListInfo("", "");
        } else {
            ToastUtil.showToast(active.getMsg());
        }
    }

    @Override
    public void commitOrderSuccuss(Active active) {
        // answered reloads the cart first; the details screen then opens with data turned to text
        // by String.valueOf, so a null data becomes "null".
        answered(active);
        if ("0".equals(active.getErrorCode())) {
            BaseUtils.with(getActivity()).put("orderId", String.valueOf(active.getData())).into(PurchaseOrderDetailsActivity.class);
        }
    }

    @Override
    public void commitOrderFail(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void planOrderSuccuss(PlanOrderDetailsResult result) {

    }

    @Override
    public void planOrderFail(String msg) {

    }

    @Override
    public CartListPresenter createPresenter() {
        return new CartListPresenter(getActivity());
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_purchase_order;
    }

    @Override
    protected void onFragmentFirstVisible() {

    }

    @Override
    public boolean isRegisterEventBus() {
        // No EventBus registration, so onReceiverEvent is left empty.
        return false;
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }
}
