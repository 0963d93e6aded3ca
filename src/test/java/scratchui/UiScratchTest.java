package scratchui;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.jarvis.grouprecycler.*;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.github.easyguide.EasyGuideManager;
import com.github.easyguide.layer.CommonGuideLayer;
import com.github.easyguide.layer.Location;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.widget.*;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.BaseReHolder;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.SingleReAdpt;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UiScratchTest {
    int[] calls = new int[10];

    static void touch(View v, float x, float y0, float y1) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y0, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, (y0 + y1) / 2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y1, 0));
    }

    @Test
    public void all() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.setTheme(R.style.AppTheme);
        FrameLayout root = new FrameLayout(a);
        a.setContentView(root);
        // refresh
        SmartRefreshLayout srl = new SmartRefreshLayout(a);
        RecyclerView rv = new RecyclerView(a);
        rv.setLayoutManager(new LinearLayoutManager(a));
        final List<String> items = new ArrayList<>(Arrays.asList("a", "b", "c"));
        SingleReAdpt<String> ad = new SingleReAdpt<String>(a, items, R.layout.search_content_item) {
            @Override
            public void BindAdapterData(BaseReHolder holder, int position, String item) {
                calls[5]++;
            }
        };
        ad.setOnItemSingleClickListen(new SingleReAdpt.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                calls[6] = position + 100;
            }
        });
        rv.setAdapter(ad);
        srl.addView(rv);
        root.addView(srl, new FrameLayout.LayoutParams(-1, -1));
        srl.setOnRefreshListener(new OnRefreshListener() {
            public void onRefresh(RefreshLayout r) { calls[0]++; }
        });
        srl.setOnLoadmoreListener(new OnLoadmoreListener() {
            public void onLoadmore(RefreshLayout r) { calls[1]++; }
        });
        shadowOf(Looper.getMainLooper()).idle();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        assertEquals(3, rv.getChildCount());
        rv.getChildAt(1).performClick();
        assertEquals(101, calls[6]);
        touch(srl, 100, 400, 100);
        assertEquals(1, calls[1]);
        assertTrue(srl.isLoading());
        srl.finishLoadmore();
        touch(srl, 100, 100, 400);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, calls[0]);
        assertTrue(srl.isRefreshing());
        srl.finishRefresh();
        assertTrue(srl.autoRefresh());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, calls[0]);

        // group adapter collapse
        GroupRecycleViewAdapter g = new GroupRecycleViewAdapter();
        SectionDelegateAdapter s = new SectionDelegateAdapter() {
            public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup p) { return new RecyclerView.ViewHolder(new TextView(a)) {}; }
            public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup p) { return new RecyclerView.ViewHolder(new View(a)) {}; }
            public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup p) { return null; }
            public void onBindHeaderViewHolder(RecyclerView.ViewHolder h, Object d) { calls[7]++; }
            public void onBindContentViewHolder(RecyclerView.ViewHolder h, int i, Object d) { calls[8]++; }
            public void onBindFooterViewHolder(RecyclerView.ViewHolder h, Object d) { }
        };
        CategorySecordBean t = new CategorySecordBean();
        t.setShowMore(true);
        s.setHeader(t);
        List<CategoryBean> l = new ArrayList<>();
        for (int i = 0; i < 12; i++) l.add(new CategoryBean());
        s.setContentData(l);
        g.addSectionAdapter(s);
        g.addSectionAdapter(s);
        assertEquals(20, g.getItemCount());
        t.setShowMore(false);
        assertEquals(26, g.getItemCount());
        RecyclerView grid = new RecyclerView(a);
        GridLayoutManager gm = new GridLayoutManager(a, 3);
        gm.setSpanSizeLookup(new SectionSpanSizeLookup(g, gm));
        grid.setLayoutManager(gm);
        grid.setAdapter(g);
        assertEquals(3, gm.getSpanSizeLookup().getSpanSize(13));
        assertEquals(1, gm.getSpanSizeLookup().getSpanSize(14));

        // popup
        BottomPopupView pop = new BottomPopupView(a) {
            protected int getImplLayoutId() { return R.layout.search_content_item; }
            protected void onCreate() { calls[2]++; }
        };
        new XPopup.Builder(a).dismissOnTouchOutside(false).asCustom(pop);
        pop.show();
        assertTrue(pop.isShow());
        assertSame(a.getWindow().getDecorView(), pop.getParent());
        pop.dismiss();
        pop.show();
        assertEquals(1, calls[2]);
        pop.dismiss();
        assertNull(pop.getParent());

        // dialog
        NiceDialog.init().setLayoutId(R.layout.search_content_item).setConvertListener(new ViewConvertListener() {
            protected void convertView(ViewHolder holder, BaseNiceDialog dialog) { calls[3]++; }
        }).setWidth(1).setShowBottom(true).show(a.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, calls[3]);

        // guide
        View extra = new TextView(a);
        EasyGuideManager m = new EasyGuideManager(a).addLayer(new CommonGuideLayer(a).addHighlightTarget(rv).withExtraView(extra, 0, 0, Location.TO_BOTTOM, Location.ALIGN_LEFT));
        m.show();
        assertNotNull(extra.getParent().getParent());
        m.dismiss();

        // banner
        Banner b = new Banner(a);
        root.addView(b, new FrameLayout.LayoutParams(480, 200));
        b.setImages(Arrays.asList("x", "y")).setImageLoader(new ImageLoader() {
            public void displayImage(android.content.Context c, Object p, android.widget.ImageView v) { calls[4]++; }
        }).setBannerStyle(BannerConfig.CIRCLE_INDICATOR).setOnBannerListener(new OnBannerListener() {
            public void OnBannerClick(int position) { calls[9] = position + 50; }
        }).start();
        assertEquals(2, calls[4]);
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        ViewGroup pager = (ViewGroup) b.getChildAt(0);
        pager.getChildAt(0).performClick();
        assertEquals(50, calls[9]);
    }
}
