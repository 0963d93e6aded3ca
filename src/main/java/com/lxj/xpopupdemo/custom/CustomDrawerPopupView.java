/*
 * Drawer whose three-column grid shows one section of category labels through a static
 * GroupRecycleViewAdapter. setData rebuilds that section from the brand category beans and
 * replaces whatever sections the adapter held. refreshData flips the choice flags on the same
 * CategoryBean objects the section displays, then redraws. Because the adapter is static, every
 * instance of this drawer shares it and sees the latest setData.
 */
package com.lxj.xpopupdemo.custom;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.brand.bean.BrandCategoryBean;

import com.jarvis.grouprecycler.CategoryBean;
import com.jarvis.grouprecycler.CategorySecordBean;
import com.jarvis.grouprecycler.GroupRecycleViewAdapter;
import com.jarvis.grouprecycler.SectionSpanSizeLookup;
import com.lxj.xpopup.core.DrawerPopupView;

import groupview.adapter.GridInfoSectionCategoryAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Side drawer listing the brand's categories as a label grid (section "1"). refreshData(2, i)
 * marks label i of that section as the chosen one.
 */
public class CustomDrawerPopupView extends DrawerPopupView {
    /**
     * Static, so it exists before onCreate, and setData can fill it even if the drawer's views are
     * not built yet.
     */
    public static GroupRecycleViewAdapter groupAdapter = new GroupRecycleViewAdapter();
    private final List<CategoryBean> categories = new ArrayList<>();

    public CustomDrawerPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_category_drawer;
    }

    @Override
    protected void onCreate() {
        RecyclerView recyclerView = findViewById(R.id.rv_category);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        manager.setSpanSizeLookup(new SectionSpanSizeLookup(groupAdapter, manager));
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(groupAdapter);
    }

    public void setData(List<BrandCategoryBean.BodyBean.DataBean> data) {
        categories.clear();
        for (BrandCategoryBean.BodyBean.DataBean item : data) {
            CategoryBean bean = new CategoryBean();
            bean.setId(item.getId());
            bean.setName(item.getName());
            categories.add(bean);
        }
        CategorySecordBean title = new CategorySecordBean();
        title.setId("1");
        title.setTitle("品类");
        // The header's show-more flag is set only above nine categories: 10 categories set it, 9
        // do not.
        title.setShowMore(categories.size() > 9);
        GridInfoSectionCategoryAdapter section = new GridInfoSectionCategoryAdapter(getContext());
        section.setHeader(title);
        section.setContentData(categories);
        // Clears earlier sections so repeated setData calls do not stack headers.
        groupAdapter.clearSectionAdapter();
        groupAdapter.addSectionAdapter(section);
        groupAdapter.notifyDataSetChanged();
    }

    public void refreshData(int position, int data) {
        // Only position 2 is handled and other values do nothing; an out-of-range index clears
        // every choice.
        if (position == 2) {
            for (int i = 0; i < categories.size(); i++) {
                categories.get(i).setChoice(i == data);
            }
            groupAdapter.notifyDataSetChanged();
        }
    }
}
