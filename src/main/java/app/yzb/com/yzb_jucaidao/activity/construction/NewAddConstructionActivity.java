/*
 * Edits a construction site. onCreate fills the form from the intent. onViewClicked drives
 * cascading province, city and district pickers through the presenter. save validates the input,
 * builds the request map and picks one of four save calls. Selections and typed values build up in
 * dataBean, which the picker and save share; the region levels must be chosen in order, since the
 * city list needs a province id and the district list a city id. The presenter answers through the
 * view callbacks, which hide the loading dialog and close the screen when errorCode is "0".
 */
package app.yzb.com.yzb_jucaidao.activity.construction;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.construction.presenter.NewAddConstructionPresenter;
import app.yzb.com.yzb_jucaidao.activity.construction.view.NewAddConstructionView;
import app.yzb.com.yzb_jucaidao.base.SimpleMvpActivity;
import app.yzb.com.yzb_jucaidao.bean.Active;
import app.yzb.com.yzb_jucaidao.bean.AddSiteResult;
import app.yzb.com.yzb_jucaidao.bean.AloneSiteResult;
import app.yzb.com.yzb_jucaidao.bean.CityResultBean;
import app.yzb.com.yzb_jucaidao.bean.GetSiteListResult;
import app.yzb.com.yzb_jucaidao.bean.MyCustomerResult;
import app.yzb.com.yzb_jucaidao.utils.ToastUtils;

import butterknife.ButterKnife;

import com.base.library.Event.EventCenter;
import com.base.library.net.GsonBaseProtocol;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds ("fromWhere" 0) or edits ("fromWhere" 1, "dataBean") a construction site. A customer picked
 * beforehand comes as "CustomerDataBean"; without one, the typed customer is created with the
 * site. The saved site is posted as event 20.
 */
public class NewAddConstructionActivity extends SimpleMvpActivity<NewAddConstructionView, NewAddConstructionPresenter> implements NewAddConstructionView {
    ImageView ivBack;
    TextView tvTitle;
    EditText etCustomerName;
    EditText etCustomerMobile;
    EditText etPlotName;
    TextView tvProvince;
    TextView tvCity;
    TextView tvArea;
    EditText etAddress;
    EditText etExpressName;
    EditText etExpressTel;
    EditText etShippingAddress;
    TextView tvSave;

    /**
     * 1 means editing an existing site; onCreate resets any other case to 0, including 1 without a
     * dataBean.
     */
    private int fromWhere;
    /**
     * When true, save also requires the consignee name, phone and shipping address.
     */
    private boolean isActivity;
    /**
     * Working copy of the site; the pickers and save write into it, and its id and customId decide
     * which keys the request carries.
     */
    private GetSiteListResult.DataBean dataBean;
    /**
     * Customer handed in from a picking screen; non-null means a new site is saved without
     * creating a customer.
     */
    private MyCustomerResult.DataBean customer;

    @Override
    public NewAddConstructionPresenter createPresenter() {
        return new NewAddConstructionPresenter(this);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.new_add_construction_activity;
    }

    /**
     * Nothing is loaded up front; region lists are fetched only when a region label is tapped.
     */
    @Override
    public void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromWhere = getIntent().getIntExtra("fromWhere", 0);
        isActivity = getIntent().getBooleanExtra("isActivity", false);
        customer = (MyCustomerResult.DataBean) getIntent().getSerializableExtra("CustomerDataBean");
        dataBean = (GetSiteListResult.DataBean) getIntent().getSerializableExtra("dataBean");
        // Editing needs both the flag and the site; otherwise an empty DataBean is used, so later
        // setters never act on null.
        if (fromWhere == 1 && dataBean != null) {
            tvTitle.setText("编辑工地");
            etCustomerName.setText(dataBean.getCustomName());
            etCustomerMobile.setText(dataBean.getCustomMobile());
            etPlotName.setText(dataBean.getPlotName());
            tvProvince.setText(dataBean.getProvinceName());
            tvCity.setText(dataBean.getCityName());
            tvArea.setText(dataBean.getAreaName());
            etAddress.setText(dataBean.getAddress());
            etExpressName.setText(dataBean.getExpressName());
            etExpressTel.setText(dataBean.getExpressTel());
            etShippingAddress.setText(dataBean.getShippingAddress());
        } else {
            // Forces creation mode, so save later picks one of the two create types.
            fromWhere = 0;
            tvTitle.setText("新增工地");
            dataBean = new GetSiteListResult.DataBean();
        }
        // A picked customer is kept as it is; only the site is entered.
        if (customer != null) {
            // Setting customId makes save send "customId"; in edit mode it also selects
            // UPDATE_CUSTOMER_AND_SITE.
            dataBean.setCustomId(customer.getId());
            etCustomerName.setText(customer.getRealName());
            etCustomerMobile.setText(customer.getMobile());
            etCustomerName.setEnabled(false);
            etCustomerMobile.setEnabled(false);
        }
    }

    /**
     * Click target for the four views the binder wires; other ids fall through the switch.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_province:
                presenter.getProvice();
                break;
            case R.id.tv_city:
                // Cities are listed by the chosen province id, so this step is blocked until a
                // province is picked.
                if (TextUtils.isEmpty(dataBean.getProvinceId())) {
                    ToastUtils.show("请先选择省份");
                } else {
                    presenter.getCity(dataBean.getProvinceId());
                }
                break;
            case R.id.tv_area:
                if (TextUtils.isEmpty(dataBean.getCityId())) {
                    ToastUtils.show("请先选择城市");
                } else {
                    presenter.getArea(dataBean.getCityId());
                }
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    /**
     * Trims the inputs and checks them in a fixed order, stopping with a toast at the first
     * failure. It then copies the values into dataBean and sends them as a map.
     */
    private void save() {
        String name = etCustomerName.getText().toString().trim();
        String mobile = etCustomerMobile.getText().toString().trim();
        String plotName = etPlotName.getText().toString().trim();
        String expressName = etExpressName.getText().toString().trim();
        String expressTel = etExpressTel.getText().toString().trim();
        String shippingAddress = etShippingAddress.getText().toString().trim();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(mobile)) {
            ToastUtils.show("请输入客户姓名和电话");
            return;
        }
        if (TextUtils.isEmpty(plotName)) {
            ToastUtils.show("请输入小区名称");
            return;
        }
        // Only the district id is checked. showPicker clears it whenever the province or city
        // changes, so a set district implies a full province-city-district chain.
        if (TextUtils.isEmpty(dataBean.getAreaId())) {
            ToastUtils.show("请选择省市区");
            return;
        }
        // Activity orders ship to the site, so the consignee must be complete.
        if (isActivity && (TextUtils.isEmpty(expressName) || TextUtils.isEmpty(expressTel) || TextUtils.isEmpty(shippingAddress))) {
            ToastUtils.show("请完善收货信息");
            return;
        }
        dataBean.setCustomName(name);
        dataBean.setCustomMobile(mobile);
        dataBean.setPlotName(plotName);
        // The street address is optional and is never validated.
        dataBean.setAddress(etAddress.getText().toString().trim());
        dataBean.setExpressName(expressName);
        dataBean.setExpressTel(expressTel);
        dataBean.setShippingAddress(shippingAddress);
        Map<String, Object> map = new HashMap<>();
        // "id" is sent only for an existing site and "customId" only when a customer is linked.
        // Every other key is always present, even when null or empty.
        if (dataBean.getId() != null) {
            map.put("id", dataBean.getId());
        }
        if (dataBean.getCustomId() != null) {
            map.put("customId", dataBean.getCustomId());
        }
        map.put("customName", name);
        map.put("customMobile", mobile);
        map.put("plotName", plotName);
        map.put("provinceId", dataBean.getProvinceId());
        map.put("provinceName", dataBean.getProvinceName());
        map.put("cityId", dataBean.getCityId());
        map.put("cityName", dataBean.getCityName());
        map.put("areaId", dataBean.getAreaId());
        map.put("areaName", dataBean.getAreaName());
        map.put("address", dataBean.getAddress());
        map.put("expressName", expressName);
        map.put("expressTel", expressTel);
        map.put("shippingAddress", shippingAddress);
        // Example: editing a site whose dataBean holds customId "c1" gives
        // UPDATE_CUSTOMER_AND_SITE; a new site with no picked customer gives
        // SAVE_CUSTOMER_AND_SITE.
        int saveType;
        if (fromWhere == 1) {
            saveType = dataBean.getCustomId() != null ? NewAddConstructionPresenter.UPDATE_CUSTOMER_AND_SITE : NewAddConstructionPresenter.UPDATE_SITE;
        } else {
            saveType = customer != null ? NewAddConstructionPresenter.SAVE_SITE : NewAddConstructionPresenter.SAVE_CUSTOMER_AND_SITE;
        }
        // The loading dialog stays up until saved or saveFail dismisses it.
        showLoading(this);
        presenter.save(map, saveType);
    }

    /**
     * level 0 province, 1 city, 2 district. Choosing one clears the levels below it.
     */
    private void showPicker(CityResultBean bean, final int level) {
        // When errorCode is not "0" or data is missing, the server message is shown and no dialog
        // opens.
        if (!"0".equals(bean.getErrorCode()) || bean.getData() == null) {
            ToastUtils.show(bean.getMsg());
            return;
        }
        final List<CityResultBean.DataBean> items = bean.getData();
        // names follows the order of items, so the tapped index which maps straight back to its
        // item.
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).getName();
        }
        new AlertDialog.Builder(this).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CityResultBean.DataBean item = items.get(which);
                // Example: picking a city (level 1) skips the province block, sets the city id and
                // name, then clears the district. Picking a province clears both city and
                // district.
                if (level == 0) {
                    dataBean.setProvinceId(item.getId());
                    dataBean.setProvinceName(item.getName());
                    tvProvince.setText(item.getName());
                }
                if (level <= 1) {
                    dataBean.setCityId(level == 1 ? item.getId() : null);
                    dataBean.setCityName(level == 1 ? item.getName() : null);
                    // A cleared level passes null to setText, which empties the label.
                    tvCity.setText(dataBean.getCityName());
                }
                dataBean.setAreaId(level == 2 ? item.getId() : null);
                dataBean.setAreaName(level == 2 ? item.getName() : null);
                tvArea.setText(dataBean.getAreaName());
            }
        }).show();
    }

    @Override
    public void getProviceSuccuss(CityResultBean bean) {
        showPicker(bean, 0);
    }

    @Override
    public void getCitySuccuss(CityResultBean bean) {
        showPicker(bean, 1);
    }

    @Override
    public void getAreaSuccess(CityResultBean bean) {
        showPicker(bean, 2);
    }

    @Override
    public void saveSuccuss(AddSiteResult result, int saveType) {
        saved(result, result.getData());
    }

    @Override
    public void saveActiveSuccuss(Active result, int saveType) {
        saved(result, dataBean);
    }

    /**
     * Shared end of both success callbacks. Only errorCode "0" posts the site and closes the
     * screen; any other code keeps the form open with the server message, so the user can retry.
     */
    private void saved(GsonBaseProtocol result, GetSiteListResult.DataBean site) {
        dissLoading();
        if ("0".equals(result.getErrorCode())) {
            ToastUtils.show("保存成功");
            EventBus.getDefault().post(new EventCenter<>(20, site));
            finish();
        } else {
            ToastUtils.show(result.getMsg());
        }
    }

    @Override
    public void saveFail(String msg) {
        // Network or parse failure: the dialog is hidden and the form stays as typed.
        dissLoading();
        ToastUtils.show(msg);
    }

    @Override
    public void getAloneSuccuss(AloneSiteResult result) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and nulls the bound view fields through the generated binder.
        ButterKnife.unbind(this);
    }
}
