/*
 * Asks BaseInfoPresenter for the base configuration when initData runs. On success it replaces the
 * shared Constant.baseInfo with the result and writes each entry of the result's data map into
 * tv_info, one "key：value" per line. The presenter is created by createPresenter and reports back
 * through the IBaseInfoView callback.
 */
package app.yzb.com.yzb_jucaidao.activity;

import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.base.SimpleMvpActivity;
import app.yzb.com.yzb_jucaidao.bean.BaseResultInfo;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.presenter.BaseInfoPresenter;
import app.yzb.com.yzb_jucaidao.view.IBaseInfoView;

import java.util.Map;

/**
 * 基础配置: reloads the app's base configuration, keeps it in Constant.baseInfo and lists it.
 */
public class BaseInfoActivity extends SimpleMvpActivity<IBaseInfoView, BaseInfoPresenter> implements IBaseInfoView {
    TextView tv_info;

    @Override
    public void initData() {
        presenter.getBaseInfo();
    }

    @Override
    public void infoSuccuss(BaseResultInfo info) {
        // Stored before the data check, so Constant.baseInfo is replaced even when the result has
        // no data map.
        Constant.baseInfo = info;
        StringBuilder text = new StringBuilder();
        if (info.getData() != null) {
            for (Map.Entry<String, Object> entry : info.getData().entrySet()) {
                // With data {a=1, b=2} the text is "a：1\na：2"-style lines, here "a：1\nb：2\n", in
                // the map's iteration order. A null map leaves the text empty.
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
}
