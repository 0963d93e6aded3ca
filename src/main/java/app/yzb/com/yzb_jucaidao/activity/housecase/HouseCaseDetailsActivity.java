/*
 * Shows one case handed over by the list screen. initData reads the case and asks the presenter
 * for its details while a loading dialog is up. The success callback then fills the image, name
 * and description from the passed record, not from a reply.
 */
package app.yzb.com.yzb_jucaidao.activity.housecase;

import android.widget.ImageView;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.housecase.bean.HouseCaseBean;
import app.yzb.com.yzb_jucaidao.activity.housecase.presenter.HouseCaseDetailsPresenter;
import app.yzb.com.yzb_jucaidao.activity.housecase.view.HouseCaseDetailsView;
import app.yzb.com.yzb_jucaidao.base.SimpleMvpActivity;
import app.yzb.com.yzb_jucaidao.utils.GlideUtils;

/**
 * 案例详情: the case the list hands on ("houseCase"), shown once the server confirms it.
 */
public class HouseCaseDetailsActivity extends SimpleMvpActivity<HouseCaseDetailsView, HouseCaseDetailsPresenter> implements HouseCaseDetailsView {
    ImageView iv_img;
    TextView tv_name;
    TextView tv_desc;
    private HouseCaseBean.RecordsBean houseCase;

    @Override
    public void initData() {
        // HouseCaseActivity supplies this extra; the screen needs it, since getId is called on it
        // next.
        houseCase = (HouseCaseBean.RecordsBean) getIntent().getSerializableExtra("houseCase");
        showLoading(this);
        presenter.getHouseCaseDetail(houseCase.getId());
    }

    @Override
    public void getHouseCaseDetailSuccuss() {
        dissLoading();
        tv_name.setText(houseCase.getCaseRemarks());
        // Example: community "A", style "S", type "T" and area "90" show as "A", then a second
        // line "S T 90".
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
}
