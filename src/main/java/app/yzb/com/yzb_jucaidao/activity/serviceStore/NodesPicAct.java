/*
 * Shows a two-column grid of pictures whose paths arrive as one comma-separated intent extra, and
 * opens a larger view of a picture when it is tapped. onCreate binds the views, splits the extra
 * into picUrls and only then builds the adapter on that list. Each cell puts CommonUrl.IMGOSS and
 * a slash before its path and hands the URL to Glide. Tapping a cell calls showDialigLookbig,
 * which shows a NiceDialog with the same URL. The back button and two event codes close the
 * screen, and the ServiceView callbacks are empty because this screen makes no presenter request
 * of its own.
 */
package app.yzb.com.yzb_jucaidao.activity.serviceStore;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.bean.ResourceDesignListResultBean;
import app.yzb.com.yzb_jucaidao.bean.ResourceDesignResultBean;
import app.yzb.com.yzb_jucaidao.bean.ServiceResultBean;
import app.yzb.com.yzb_jucaidao.bean.SubstationCityBean;
import app.yzb.com.yzb_jucaidao.bean.TeamAndCaseResultBean;
import app.yzb.com.yzb_jucaidao.bean.WorkerTeamDetailsResultBean;
import app.yzb.com.yzb_jucaidao.fragment.presenter.ServicePresenter;
import app.yzb.com.yzb_jucaidao.view.ServiceView;
import app.yzb.com.yzb_jucaidao.widget.BaseNiceDialog;
import app.yzb.com.yzb_jucaidao.widget.NiceDialog;
import app.yzb.com.yzb_jucaidao.widget.ViewConvertListener;
import app.yzb.com.yzb_jucaidao.widget.ViewHolder;
import app.yzb.com.yzb_jucaidao.widget.recycler.BaseReHolder;
import app.yzb.com.yzb_jucaidao.widget.recycler.SingleReAdpt;

import butterknife.ButterKnife;

import com.base.library.Event.EventCenter;
import com.base.library.activity.MvpActivity;
import com.base.library.net.CommonUrl;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

/*
    节点照片
* */
public class NodesPicAct extends MvpActivity<ServiceView, ServicePresenter> implements ServiceView {

    /**
     * Set by the ViewBinder during ButterKnife.bind and set back to null by unbind in onDestroy.
     */
    ImageView iv_back;
    RecyclerView recycler_pic;

    private Context mContext;

    private String fileUrls;


    /**
     * Holds one entry per comma-separated piece of the fileUrls extra; the adapter is built on
     * this same list, so it must be changed in place, not reassigned.
     */
    private List<String> picUrls = new ArrayList<>();
    private SingleReAdpt  singleReAdpt;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.act_node_pic;
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public ServicePresenter createPresenter() {
        return new ServicePresenter(this);
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {
        // Only event codes 19 and 305 close this screen; every other event is ignored.
        if (eventCenter.getEventCode() == 19 ||
                eventCenter.getEventCode() == 305) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding has to come before initRecycler, which uses the recycler_pic that the binder
        // sets.
        ButterKnife.bind(this);
        mContext = this;
        fileUrls = getIntent().getStringExtra("fileUrls");

        // String.split drops trailing empty pieces, so "a.jpg,b.jpg," gives two entries, while an
        // empty piece in the middle, as in "a.jpg,,b.jpg", is kept and becomes a cell of its own.
        String[] split = fileUrls.split(",");

        for (int i = 0; i < split.length; i++) {
            picUrls.add(split[i]);

        }


        // picUrls is filled before the adapter is built on it, so no notifyDataSetChanged is
        // needed for the first display.
        initRecycler();

    }

    private void initRecycler() {
        // Two columns, so five pictures fill three rows, with the last row half full.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        recycler_pic.setLayoutManager(layoutManager);
        singleReAdpt = new SingleReAdpt<String>(mContext, picUrls, R.layout.item_node_pic) {
            @Override
            public void BindAdapterData(BaseReHolder holder, final int postion, final String item) {

                ImageView imageView = holder.getView(R.id.iv_pic);
                // A path such as "x.jpg" is loaded from IMGOSS + "/x.jpg" as a bitmap with no disk
                // caching; the default image shows while it loads and if it fails.
                Glide.with(getActivity())
                        .load(CommonUrl.IMGOSS + "/" + item)
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable
                                .default_materials_img)
                        .error(R.drawable.default_materials_img)

                        .into(imageView);

                // The listener is set again on every bind, so a recycled cell opens the picture it
                // shows now, not the one it showed before.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        showDialigLookbig(CommonUrl.IMGOSS + "/" + item);

                    }
                });
            }


        };
        recycler_pic.setAdapter(singleReAdpt);
    }

    /**
     * Shows a dialog built from the look_big_img layout that loads the given full URL into its
     * image view; its close button dismisses only that dialog.
     */
    private void showDialigLookbig(String imgHeadUrl) {


        NiceDialog.init()

                .setLayoutId(R.layout.look_big_img)     //设置dialog布局文件
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

                        ImageView img = holder.getView(R.id.img);

                        ImageView close = holder.getView(R.id.close_ox);

                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                dialog.dismiss();

                            }
                        });

                        // Unlike the grid cells, this load uses Glide's default caching and no
                        // placeholder.
                        Glide.with(mContext).load(imgHeadUrl).into(img);
                    }

                })
                .setWidth(3)  //dialog宽度(单位：dp)
                .setHeight(1) //dialog高度(单位：dp)
                .setShowBottom(false)     //Dialog是否在底部显示
                .show(getSupportFragmentManager());


    }

    /**
     * The ViewBinder connects only iv_back to this method, so the switch on the view id has a
     * single case.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void getDesignResourcesSuccuss(ResourceDesignResultBean resourceDesignResultBean) {

    }

    @Override
    public void getDesignResourcesListSuccuss(ResourceDesignListResultBean resourceDesignListResultBean, int page) {

    }

    @Override
    public void getCitySuccuss(SubstationCityBean substationCityBean) {

    }

    @Override
    public void getTeamAndCaseSuccuss(TeamAndCaseResultBean teamAndCaseResultBean) {

    }

    @Override
    public void getWorkerTeamDetailsSuccuss(WorkerTeamDetailsResultBean workerTeamDetailsResultBean) {

    }

    @Override
    public void getServiceSuccuss(ServiceResultBean serviceResultBean) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding sets iv_back and recycler_pic to null through the ViewBinder's unbind.
        ButterKnife.unbind(this);
    }


    @Override
    protected void onToLogin() {

    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }
}
