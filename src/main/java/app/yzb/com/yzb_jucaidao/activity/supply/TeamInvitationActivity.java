/*
 * Publishes a group invitation for one material with a price and a number. Choosing starts
 * MaterialsActivty with fromTeamInvitation set. The picked material arrives through
 * onReceiverEvent, which requests its details, and getMaterialSuccuss then fills the card and
 * stores materialsId. Publishing sends materialsId with the two typed values to the presenter, and
 * the screen closes on success.
 */
package app.yzb.com.yzb_jucaidao.activity.supply;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.supply.bean.InvitationResultBean;
import app.yzb.com.yzb_jucaidao.activity.supply.presenter.TeamInvitationPresenter;
import app.yzb.com.yzb_jucaidao.activity.supply.view.TeamInvitationView;
import app.yzb.com.yzb_jucaidao.base.SimpleMvpActivity;
import app.yzb.com.yzb_jucaidao.bean.DataBean;
import app.yzb.com.yzb_jucaidao.bean.MaterialDetailResultBean;
import app.yzb.com.yzb_jucaidao.utils.BaseUtils;
import app.yzb.com.yzb_jucaidao.utils.GlideUtils;
import app.yzb.com.yzb_jucaidao.utils.ToastUtils;

import com.base.library.Event.EventCenter;
import com.base.library.util.ViewUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 发布团购邀请. "选择材料" opens MaterialsActivty; the material tapped in NewMaterials3Activity comes
 * back as event 1280, its details are loaded, and the invitation is published with price and number.
 */
public class TeamInvitationActivity extends SimpleMvpActivity<TeamInvitationView, TeamInvitationPresenter> implements TeamInvitationView {
    ImageView iv_material;
    TextView tv_material_name;
    TextView tv_material_price;
    EditText et_price;
    EditText et_num;
    /**
     * Set only by getMaterialSuccuss; until a material's details arrive it is null, and publishing
     * sends null.
     */
    private String materialsId;

    @Override
    public TeamInvitationPresenter createPresenter() {
        return new TeamInvitationPresenter(this);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_team_invitation;
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {
        if (eventCenter.getEventCode() == 1280) {
            DataBean chosen = (DataBean) eventCenter.getEventData();
            // Only the picked material's id is used; the name, price and image shown come from the
            // detail answer.
            presenter.getMaterialDetailInfo(chosen.getId(), 0, null, null);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_choose_material:
                // MaterialsActivty keeps this flag while open, so a material tapped there is
                // handed back here.
                BaseUtils.with(this).put("fromTeamInvitation", true).into(MaterialsActivty.class);
                break;
            case R.id.tv_publish:
                Map<String, Object> map = new HashMap<>();
                map.put("materialsId", materialsId);
                // Price and number go as the typed text, not checked or converted here.
                map.put("price", ViewUtils.getTextValue(et_price));
                map.put("num", ViewUtils.getTextValue(et_num));
                presenter.saveInvitation(map);
                break;
        }
    }

    @Override
    public void getMaterialSuccuss(MaterialDetailResultBean bean) {
        MaterialDetailResultBean.DataBean material = bean.getData();
        // Publishing sends the material whose details came back last.
        materialsId = material.getId();
        tv_material_name.setText(material.getName());
        tv_material_price.setText("¥" + material.getPriceSellMin());
        GlideUtils.load(this, material.getImageUrl(), iv_material, 0, 0);
    }

    @Override
    public void saveSuccess(InvitationResultBean bean) {
        ToastUtils.show("发布成功");
        // Closes after the toast, so the same form can't be published again.
        finish();
    }

    @Override
    public void saveFaild(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void initData() {
    }
}
