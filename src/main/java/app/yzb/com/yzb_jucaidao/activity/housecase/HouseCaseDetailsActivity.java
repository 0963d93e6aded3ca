package app.yzb.com.yzb_jucaidao.activity.housecase;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.housecase.bean.HouseCaseBean;
import app.yzb.com.yzb_jucaidao.activity.housecase.presenter.HouseCaseDetailsPresenter;
import app.yzb.com.yzb_jucaidao.activity.housecase.view.HouseCaseDetailsView;
import app.yzb.com.yzb_jucaidao.utils.GlideUtils;

import butterknife.ButterKnife;

import com.base.library.Event.EventCenter;
import com.base.library.activity.MvpActivity;

/**
 * 案例详情: the case the list hands on ("houseCase"), shown once the server confirms it.
 */
public class HouseCaseDetailsActivity extends MvpActivity<HouseCaseDetailsView, HouseCaseDetailsPresenter> implements HouseCaseDetailsView {
    ImageView iv_img;
    TextView tv_name;
    TextView tv_desc;
    private HouseCaseBean.RecordsBean houseCase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        houseCase = (HouseCaseBean.RecordsBean) getIntent().getSerializableExtra("houseCase");
        showLoading(this);
        presenter.getHouseCaseDetail(houseCase.getId());
    }

    @Override
    public void getHouseCaseDetailSuccuss() {
        dissLoading();
        tv_name.setText(houseCase.getCaseRemarks());
        tv_desc.setText(houseCase.getCommunityName() + "\n" + houseCase.getCaseStyle() + " " + houseCase.getHouseType() + " " + houseCase.getHouseArea());
        GlideUtils.load(this, houseCase.getImageUrl(), iv_img, 0, 0);
    }

    @Override
    public HouseCaseDetailsPresenter createPresenter() {
        return new HouseCaseDetailsPresenter(this);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_house_case_details;
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {
    }

    @Override
    public void initListener() {
    }

    @Override
    protected void onToLogin() {
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }
}
