/*
 * Drives paged loading around a SmartRefreshLayout: the subclass's load(pageNo) fetches a page,
 * and its callback answers with show or fail. The page counter is the shared state: reload sets it
 * to 1, the load-more listener increments it, and show(page) compares it with 1 to choose between
 * replacing and appending. The items list is shared with the adapter, so the changes made here are
 * what the adapter displays.
 */
package app.yzb.com.yzb_jucaidao.widget.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.yzb.com.yzb_jucaidao.utils.ToastUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * A list loaded page by page: pulling down reloads page 1, pulling up loads the next page; an answered
 * page replaces (first page) or extends the list, and noData (may be null) shows when it is empty.
 */
public abstract class PageLoader<T> {
    /**
     * Page last requested; it starts at 1 so the first show(page) replaces the list.
     */
    private int pageNo = 1;
    private final SmartRefreshLayout refresh;
    private final List<T> items;
    private final RecyclerView.Adapter adapter;
    private final View noData;

    public PageLoader(SmartRefreshLayout refresh, List<T> items, RecyclerView.Adapter adapter, View noData) {
        this.refresh = refresh;
        this.items = items;
        this.adapter = adapter;
        this.noData = noData;
        // More pages load only on an explicit pull-up.
        refresh.setEnableAutoLoadmore(false);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reload();
            }
        });
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                pageNo++;
                load(pageNo);
            }
        });
    }

    public abstract void load(int pageNo);

    public void reload() {
        pageNo = 1;
        load(pageNo);
    }

    public void show(List<? extends T> page) {
        // Example: after reload pageNo is 1 and the list is replaced; after one pull-up it is 2
        // and the page is appended.
        show(page, pageNo == 1);
    }

    public void show(List<? extends T> page, boolean firstPage) {
        finish();
        if (firstPage) {
            items.clear();
        }
        items.addAll(page);
        adapter.notifyDataSetChanged();
        if (noData != null) {
            noData.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    public void finish() {
        refresh.finishRefresh();
        refresh.finishLoadmore();
    }

    public void fail(String msg) {
        finish();
        ToastUtils.show(msg);
    }
}
