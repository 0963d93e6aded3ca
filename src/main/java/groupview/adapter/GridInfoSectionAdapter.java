/*
 * Drives one grid section of a grouped RecyclerView: a header with a title and a hint, then
 * category tiles showing a name and an image. Binding the header stores its CategorySecordBean and
 * holder in fields that later tile bindings and click handlers read, so a section's header must be
 * bound before its tiles. The isShowMore flag is set from the bean and getItemCount(), and it
 * decides whether tile 8 becomes a "更多" tile and later tiles are skipped. Tapping a tile either
 * calls refreshFiltData on the hosting NewMaterials3Activity or opens a new NewMaterials3Activity
 * with this section's data.
 */
package groupview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.NewMaterials3Activity;
import app.yzb.com.yzb_jucaidao.activity.NewMaterialsBuyer3Activity;
import app.yzb.com.yzb_jucaidao.fragment.NewMaterialsFragment3;
import app.yzb.com.yzb_jucaidao.utils.BaseUtils;

import com.jarvis.grouprecycler.CategoryBean;
import com.jarvis.grouprecycler.CategorySecordBean;
import com.jarvis.grouprecycler.SectionDelegateAdapter;
import com.lxj.xpopupdemo.custom.CustomDrawerPopupView;

import java.io.Serializable;

public class GridInfoSectionAdapter extends SectionDelegateAdapter {
    private Context mContext;
    /**
     * Passed on unchanged as the designSeePrice extra when a tile opens a new
     * NewMaterials3Activity.
     */
    private boolean designSeePrice;
    //为true时折叠，只显示前9项，第9项为“更多”
    private boolean isShowMore;
    /**
     * Bean of the last header bound; tile bindings and every click handler read its id and write
     * its showMore flag.
     */
    CategorySecordBean title;
    /**
     * Holder of the last header bound, kept so the "更多" tile can show the hint again.
     */
    HeaderViewHolder headerViewHolder;

    public GridInfoSectionAdapter(Context mContext, boolean designSeePrice) {
        this.mContext = mContext;
        this.designSeePrice = designSeePrice;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_header, parent, false);
        return new HeaderViewHolder(itemView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_grid_detail_item, parent, false);
        return new GridInfoViewHolder(itemView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(final ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, Object data) {
        title = (CategorySecordBean) data;
        headerViewHolder = (HeaderViewHolder) holder;
        headerViewHolder.render(title.getTitle());
        // With a count of 12, both branches give isShowMore false and a visible hint; with a count
        // of 8, the hint hides and isShowMore copies the bean's flag.
        if (title.isShowMore()) {
            if (getItemCount() > 10) {
                isShowMore = false;
                headerViewHolder.renderHintVisibility(View.VISIBLE);
            } else {
                isShowMore = true;
                headerViewHolder.renderHintVisibility(View.GONE);
            }
        } else {
            if (getItemCount() > 10) {
                isShowMore = false;
                headerViewHolder.renderHintVisibility(View.VISIBLE);
            } else {
                isShowMore = false;
                headerViewHolder.renderHintVisibility(View.GONE);
            }
        }
        // Tapping the hint collapses the section; the flag is written to both the field and the
        // bean, so the next header bind reads it back, then a group adapter rebinds every tile.
        headerViewHolder.header_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isShowMore = true;
                title.setShowMore(true);
                headerViewHolder.renderHintVisibility(View.GONE);
                //刷新对应页面的列表
                if (title.getId().length() > 1) {
                    if (NewMaterialsFragment3.groupAdapter != null) {
                        NewMaterialsFragment3.groupAdapter.notifyDataSetChanged();
                    }
                    if (NewMaterialsBuyer3Activity.groupAdapter != null) {
                        NewMaterialsBuyer3Activity.groupAdapter.notifyDataSetChanged();
                    }
                } else {
                    CustomDrawerPopupView.groupAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, final int contentPostion, Object data) {
        // While collapsed, positions 9 and up return before any binding, so those holders are not
        // updated here.
        if (isShowMore) {
            if (contentPostion > 8) {
                return;
            }
        }
        final CategoryBean bean = (CategoryBean) data;
        final GridInfoViewHolder infoViewHolder = (GridInfoViewHolder) holder;
        // With isShowMore true, positions 0 to 7 show their names, and position 8 shows "更多" and
        // the more image instead of its own bean.
        if (isShowMore && contentPostion == 8) {
            infoViewHolder.render("更多");
            infoViewHolder.renderImg(mContext, bean.getLogoUrl(), true);
            // Tapping "更多" expands the section, clears the bean's flag and shows the header hint,
            // then refreshes the adapter chosen by id length as in the header handler.
            infoViewHolder.img_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isShowMore = false;
                    title.setShowMore(false);
                    headerViewHolder.renderHintVisibility(View.VISIBLE);
                    //刷新对应页面的列表
                    if (title.getId().length() > 1) {
                        if (NewMaterialsFragment3.groupAdapter != null) {
                            NewMaterialsFragment3.groupAdapter.notifyDataSetChanged();
                        }
                        if (NewMaterialsBuyer3Activity.groupAdapter != null) {
                            NewMaterialsBuyer3Activity.groupAdapter.notifyDataSetChanged();
                        }
                    } else {
                        CustomDrawerPopupView.groupAdapter.notifyDataSetChanged();
                    }
                }
            });
        } else {
            // A null name shows as empty, so a reused holder keeps no other category's name.
            infoViewHolder.render(bean.getName() != null ? bean.getName() : "");
            infoViewHolder.renderImg(mContext, bean.getLogoUrl(), false);
            infoViewHolder.img_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //按分类刷新筛选，或跳转到新资料页
                    switch (title.getId()) {
                        case "1":
                            ((NewMaterials3Activity) mContext).refreshFiltData(2, contentPostion);
                            break;
                        case "2":
                            ((NewMaterials3Activity) mContext).refreshFiltData(3, contentPostion);
                            break;
                        case "3":
                            ((NewMaterials3Activity) mContext).refreshFiltData(4, contentPostion);
                            break;
                        // Any other id starts a NewMaterials3Activity with this section's id, its
                        // content list cast to Serializable and the tapped position.
                        default:
                            BaseUtils.with(mContext)
                                    .put("designSeePrice", designSeePrice)
                                    .put("isBrandHall", false)
                                    .put("secondCagoryId", title.getId())
                                    .put("contentData", (Serializable) getContentData())
                                    .put("contentPostion", contentPostion)
                                    .into(NewMaterials3Activity.class);
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, Object data) {

    }
}
