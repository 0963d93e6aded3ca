/*
 * Binds the views of a ServiceBuyerFragment by id and clears them again. bind looks up each
 * required view in the source and casts it into the matching target field. For the search box and
 * the imgCance icon it also installs a click listener that forwards to the target's onViewClicked.
 * unbind nulls the same five fields, so the fragment keeps no references to the old view tree.
 */
package app.yzb.com.yzb_jucaidao.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ServiceBuyerFragment$$ViewBinder<T extends ServiceBuyerFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description when the id is missing from the
        // source, so every id used here must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.et_search_materials, "field 'etSearchMaterials' and method 'onViewClicked'");
        target.etSearchMaterials = finder.castView(view, R.id.et_search_materials, "field 'etSearchMaterials'");
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
        // onViewClicked once. The listener goes on the local view before that variable is reused
        // for the next lookup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.imgCance, "field 'imgCance' and method 'onViewClicked'");
        target.imgCance = finder.castView(view, R.id.imgCance, "field 'imgCance'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.imgNoRecord, "field 'imgNoRecord'");
        target.imgNoRecord = finder.castView(view, R.id.imgNoRecord, "field 'imgNoRecord'");
        // The field name differs from the layout id: materialFragmentRecycler is bound from
        // recycler_view.
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'materialFragmentRecycler'");
        target.materialFragmentRecycler = finder.castView(view, R.id.recycler_view, "field 'materialFragmentRecycler'");
        view = finder.findRequiredView(source, R.id.material_fragment_refresh, "field 'materialFragmentRefresh'");
        target.materialFragmentRefresh = finder.castView(view, R.id.material_fragment_refresh, "field 'materialFragmentRefresh'");
    }

    @Override
    public void unbind(T target) {
        // These are the same five fields that bind sets, so a field added to bind must also be
        // cleared here.
        target.etSearchMaterials = null;
        target.imgCance = null;
        target.imgNoRecord = null;
        target.materialFragmentRecycler = null;
        target.materialFragmentRefresh = null;
    }
}
