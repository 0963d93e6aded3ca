/*
 * Displays one help topic that is passed in through the launching intent. onCreate binds the
 * views, reads the "title" and "content" extras, then init puts the title in both the bar and
 * tv_name. init also renders the content as HTML in a scrollable text view. initData makes no
 * request and the IMineListView callbacks are empty, so everything shown comes from the intent.
 */
package app.yzb.com.yzb_jucaidao.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.bean.Active;
import app.yzb.com.yzb_jucaidao.bean.HelpListResult;
import app.yzb.com.yzb_jucaidao.bean.MsgCountBean;
import app.yzb.com.yzb_jucaidao.presenter.MineListPresenter;
import app.yzb.com.yzb_jucaidao.utils.StatusBarUtil;
import app.yzb.com.yzb_jucaidao.view.IMineListView;

import butterknife.ButterKnife;

import com.base.library.Event.EventCenter;
import com.base.library.activity.MvpActivity;
import com.base.library.util.ActivityCollector;

import supplier.bean.SupplierToDoBean;
import supplier.bean.ToDoListResult;

/**
 * 帮助中心详情
 */
public class HelpCenterDetailAct extends MvpActivity<IMineListView,MineListPresenter> implements IMineListView{
    ImageView btnLeftBack;
    TextView tvTitleLeft;
    TextView tvTitle;
    ImageView btnRight;
    TextView tvTitleRight;
    LinearLayout lieanTitle;
    TextView tv_name;
    TextView tv_content;
    private Context mContext;
    /**
     * Either value is null when the launching intent did not carry that extra.
     */
    private String title,content;//标题和内容
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must precede init, which writes into tvTitle, tv_name and tv_content.
        ButterKnife.bind(this);
        ActivityCollector.addActivity(this);
        StatusBarUtil.setStatusBarLightMode(this.getWindow());
        // Both extras are read before init runs, because init uses them straight away.
        title=getIntent().getStringExtra("title");
        content=getIntent().getStringExtra("content");
        mContext=this;
        init();
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @Override
    public void initData() {
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.act_help_center_detail;
    }
    @Override
    public MineListPresenter createPresenter() {
        return new MineListPresenter(this);
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {

    }

    private void init(){
        if (isFinishing()) {
            return;
        }
        // ScrollingMovementMethod lets tv_content scroll by itself when the text is longer than
        // the view.
        tv_content.setMovementMethod(new ScrollingMovementMethod());
        tvTitle.setText(title);
        tv_name.setText(title);
        // Html.fromHtml turns the markup in content into styled text instead of showing the tags
        // literally.
        tv_content.setText(Html.fromHtml(content));
    }


    @Override
    public void initListener() {

    }

    /**
     * Only btn_left_back is handled; a tap on the title bar is also routed here by the binder but
     * matches no case.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left_back:
                finish();
                break;
        }
    }
    /**
     * 获取帮助列表
     */
    @Override
    public void getListSuccuss(HelpListResult result) {

    }
    /**
     * 获取待办任务列表
     */
    @Override
    public void buyerToDoListSuccuss(ToDoListResult result) {

    }
    /**
     * 获取消息数量
     */
    @Override
    public void getMsgCountSuccess(MsgCountBean result) {

    }

    @Override
    public void isReadSuccuss(Active result, SupplierToDoBean supplierToDoBean, String orderCode, String msgType) {

    }

    @Override
    protected void onToLogin() {

    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }
}
