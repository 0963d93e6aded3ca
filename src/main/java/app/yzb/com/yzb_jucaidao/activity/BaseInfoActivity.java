package app.yzb.com.yzb_jucaidao.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.bean.BaseResultInfo;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.presenter.BaseInfoPresenter;
import app.yzb.com.yzb_jucaidao.view.IBaseInfoView;

import butterknife.ButterKnife;

import com.base.library.Event.EventCenter;
import com.base.library.activity.MvpActivity;

import java.util.Map;

/**
 * 基础配置: reloads the app's base configuration, keeps it in Constant.baseInfo and lists it.
 */
public class BaseInfoActivity extends MvpActivity<IBaseInfoView, BaseInfoPresenter> implements IBaseInfoView {
    TextView tv_info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        presenter.getBaseInfo();
    }

    @Override
    public void infoSuccuss(BaseResultInfo info) {
        Constant.baseInfo = info;
        StringBuilder text = new StringBuilder();
        if (info.getData() != null) {
            for (Map.Entry<String, Object> entry : info.getData().entrySet()) {
                text.append(entry.getKey()).append("：").append(entry.getValue()).append("\n");
            }
        }
        tv_info.setText(text);
    }

    @Override
    public BaseInfoPresenter createPresenter() {
        return new BaseInfoPresenter(this);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_base_info;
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
