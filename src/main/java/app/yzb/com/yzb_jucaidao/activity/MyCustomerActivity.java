/*
 * Shows the store's customers in a pull-to-refresh list fed by MyCustomerPresenter. Request type 1
 * loads a fresh first page and type 2 appends the next page. A second presenter,
 * AddCustomerPresenter, is attached to the same view to save or update a customer from a dialog,
 * and a successful save reloads page 1. When opened with "fromType" 1, the title changes and
 * tapping a row sends that customer to NewAddConstructionActivity and closes this screen. pageNo
 * and customers are the state shared by the refresh, load-more and reply paths.
 */
package app.yzb.com.yzb_jucaidao.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.construction.NewAddConstructionActivity;
import app.yzb.com.yzb_jucaidao.base.SimpleMvpActivity;
import app.yzb.com.yzb_jucaidao.bean.Active;
import app.yzb.com.yzb_jucaidao.bean.MyCustomerResult;
import app.yzb.com.yzb_jucaidao.presenter.AddCustomerPresenter;
import app.yzb.com.yzb_jucaidao.presenter.MyCustomerPresenter;
import app.yzb.com.yzb_jucaidao.utils.BaseUtils;
import app.yzb.com.yzb_jucaidao.utils.ToastUtils;
import app.yzb.com.yzb_jucaidao.view.MyCustomerView;
import app.yzb.com.yzb_jucaidao.widget.recycler.BaseReHolder;
import app.yzb.com.yzb_jucaidao.widget.recycler.SingleReAdpt;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The store's customers, added and edited through AddCustomerPresenter. With "fromType" 1 a tap
 * picks the customer for a new site.
 */
public class MyCustomerActivity extends SimpleMvpActivity<MyCustomerView, MyCustomerPresenter> implements MyCustomerView {
    ImageView ivBack;
    TextView tvTitle;
    TextView tvAddCustomer;
    SmartRefreshLayout refreshCustomer;
    RecyclerView recyclerCustomer;
    TextView tvNoData;

    private List<MyCustomerResult.DataBean> customers = new ArrayList<>();
    private SingleReAdpt<MyCustomerResult.DataBean> adapter;
    /**
     * Created and attached by hand in onCreate, because createPresenter only returns the main
     * presenter.
     */
    private AddCustomerPresenter addCustomerPresenter;
    /**
     * 0 when the extra is absent. Only 1 changes the title and makes row taps pick a customer.
     */
    private int fromType;
    /**
     * The last page requested. It is reset to 1 on refresh and after a save, and increased before
     * each load-more request.
     */
    private int pageNo = 1;

    @Override
    public MyCustomerPresenter createPresenter() {
        return new MyCustomerPresenter(this);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.my_customer_activity;
    }

    /**
     * Left empty because the first load starts from onCreate, after the list and both presenters
     * are set up.
     */
    @Override
    public void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromType = getIntent().getIntExtra("fromType", 0);
        tvTitle.setText(fromType == 1 ? "选择客户" : "我的客户");
        // attachView links the extra presenter to this activity so it has a view to report to.
        addCustomerPresenter = new AddCustomerPresenter(this);
        addCustomerPresenter.attachView(this);
        initRecycler();
        // The loading indicator shown here is closed in both the success and the failure reply.
        showLoading(this);
        // Request type 1 marks a fresh first page, so its reply clears the list before adding.
        presenter.getCustomerList(pageNo, 1);
    }

    private void initRecycler() {
        recyclerCustomer.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SingleReAdpt<MyCustomerResult.DataBean>(this, customers, R.layout.item_my_customer) {
            @Override
            public void BindAdapterData(BaseReHolder holder, int position, final MyCustomerResult.DataBean item) {
                ((TextView) holder.getView(R.id.tv_customer_name)).setText(item.getRealName());
                ((TextView) holder.getView(R.id.tv_customer_mobile)).setText(item.getMobile());
                // A listener is set on every bind and replaces the one for the row's previous
                // item, so the dialog edits the item now shown.
                holder.getView(R.id.tv_customer_edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showCustomerDialog(item);
                    }
                });
            }
        };
        adapter.setOnItemSingleClickListen(new SingleReAdpt.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Taps do nothing unless the screen was opened to pick a customer.
                if (fromType == 1) {
                    // The chosen customer is sent as "CustomerDataBean" with "fromWhere" 0, and
                    // finish then closes the picker.
                    BaseUtils.with(MyCustomerActivity.this).put("CustomerDataBean", (Serializable) customers.get(position))
                            .put("fromWhere", 0).into(NewAddConstructionActivity.class);
                    finish();
                }
            }
        });
        recyclerCustomer.setAdapter(adapter);
        // Auto load-more is off, so the next page is requested only when the user pulls up.
        refreshCustomer.setEnableAutoLoadmore(false);
        refreshCustomer.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to page 1 with type 1, so the reply replaces the list.
                pageNo = 1;
                presenter.getCustomerList(pageNo, 1);
            }
        });
        refreshCustomer.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // pageNo rises before the call. For example, after pages 1 and 2 the next pull
                // asks for page 3 with type 2, which appends.
                pageNo++;
                presenter.getCustomerList(pageNo, 2);
            }
        });
    }

    /**
     * Adds a customer when customer is null, otherwise edits it.
     */
    private void showCustomerDialog(final MyCustomerResult.DataBean customer) {
        View content = LayoutInflater.from(this).inflate(R.layout.dialog_add_customer, null);
        final EditText etName = content.findViewById(R.id.et_dialog_customer_name);
        final EditText etMobile = content.findViewById(R.id.et_dialog_customer_mobile);
        // The fields are pre-filled only when editing.
        if (customer != null) {
            etName.setText(customer.getRealName());
            etMobile.setText(customer.getMobile());
        }
        new AlertDialog.Builder(this).setTitle(customer == null ? "添加客户" : "编辑客户").setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("保存", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String name = etName.getText().toString().trim();
                        String mobile = etMobile.getText().toString().trim();
                        // Name and mobile are both required after trimming. If either is empty, a
                        // prompt is shown, nothing is saved, and the dialog still closes as usual
                        // for an AlertDialog button.
                        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(mobile)) {
                            ToastUtils.show("请输入客户姓名和电话");
                        } else if (customer == null) {
                            // A new customer sends empty strings for the other text fields and 1
                            // as the last argument.
                            addCustomerPresenter.saveCustomerInfo(mobile, "", name, "", "", 1);
                        } else {
                            // Editing keeps the head picture, QQ, intro, sex and id from the
                            // existing record and replaces only the name and mobile.
                            addCustomerPresenter.updateCustomerInfo(mobile, customer.getHeadUrl(), name, customer.getQq(),
                                    customer.getIntro(), customer.getSex(), customer.getId());
                        }
                    }
                }).show();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add_customer:
                showCustomerDialog(null);
                break;
        }
    }

    @Override
    public void getCustomerSuccuss(MyCustomerResult result, int requestType) {
        // Loading, refresh and load-more indicators are all closed first, whatever the error code.
        dissLoading();
        refreshCustomer.finishRefresh();
        refreshCustomer.finishLoadmore();
        // An error code of "0" is success; with any other code the list stays as it was.
        if ("0".equals(result.getErrorCode())) {
            if (requestType == 1) {
                // Type 1 clears first so a refresh replaces the list. Type 2 appends: 10 rows plus
                // a page of 10 gives 20.
                customers.clear();
            }
            // Null data or null records add nothing, but the adapter is still notified.
            if (result.getData() != null && result.getData().getRecords() != null) {
                customers.addAll(result.getData().getRecords());
            }
            adapter.notifyDataSetChanged();
        }
        // The empty state follows the list, not the reply, so a non-zero error code on a later
        // page still leaves the existing rows showing.
        tvNoData.setVisibility(customers.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getCustomerFail(String error) {
        // Failure closes the same indicators and leaves the list and empty state as they were.
        dissLoading();
        refreshCustomer.finishRefresh();
        refreshCustomer.finishLoadmore();
        ToastUtils.show(error);
    }

    @Override
    public void saveCustomerSuccuss(Active active, String msg) {
        // After a successful add or edit, the list is reloaded from page 1 so the change appears.
        if ("0".equals(active.getErrorCode())) {
            ToastUtils.show(msg);
            pageNo = 1;
            presenter.getCustomerList(pageNo, 1);
        } else {
            ToastUtils.show(active.getMsg());
        }
    }

    @Override
    public void saveCustomerFail(String error) {
        ToastUtils.show(error);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields after the base class teardown.
        ButterKnife.unbind(this);
    }
}
