/*
 * Drives one section of a grouped filter list: a header with a title and a hint, then text labels
 * whose style shows whether each category is chosen. Binding the header stores its
 * CategorySecordBean and holder in fields that tile bindings and click handlers read later, so a
 * section's header must be bound first. The isShowMore flag, set from the bean and getItemCount(),
 * decides whether label 8 becomes a "more" label and later labels are skipped. Tapping a label
 * calls refreshFiltData on the hosting NewMaterials3Activity for ids "1" to "4", and for other ids
 * it opens a new NewMaterials3Activity.
 */
package groupview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.NewMaterials3Activity;
import app.yzb.com.yzb_jucaidao.fragment.NewMaterialsFragment3;
import app.yzb.com.yzb_jucaidao.utils.BaseUtils;

import com.jarvis.grouprecycler.CategoryBean;
import com.jarvis.grouprecycler.CategorySecordBean;
import com.jarvis.grouprecycler.SectionDelegateAdapter;
import com.lxj.xpopupdemo.custom.CustomDrawerPopupView;

import java.io.Serializable;

public class GridInfoSectionCategoryAdapter extends SectionDelegateAdapter {
    private Context mContext;
    //为true时折叠，只显示前9项，第9项为“更多”
    private boolean isShowMore;
    /**
     * Bean of the last header bound; label bindings and click handlers read its id and write its
     * showMore flag.
     */
    CategorySecordBean title;
    /**
     * Holder of the last header bound, kept so the "more" label can show the hint again.
     */
    HeaderViewHolder headerViewHolder;

    public GridInfoSectionCategoryAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_header, parent, false);
        return new HeaderViewHolder(itemView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_materials_filt_item, parent, false);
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
        // With a count above 10, both branches give isShowMore false and a visible hint; with 10
        // or fewer, the hint hides and isShowMore copies the bean's flag.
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

        // Tapping the hint collapses the section, storing the flag in both the field and the bean
        // so the next header bind reads it back.
        headerViewHolder.header_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isShowMore = true;
                title.setShowMore(true);
                headerViewHolder.renderHintVisibility(View.GONE);
                //刷新对应页面的列表
                if (title.getId().length() > 1) {
                    NewMaterialsFragment3.groupAdapter.notifyDataSetChanged();
                } else {
                    CustomDrawerPopupView.groupAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, final int contentPostion, Object data) {
        // While collapsed, positions 9 and up return before binding, so their holders are not
        // updated here.
        if (isShowMore) {
            if (contentPostion > 8) {
                return;
            }
        }
        final CategoryBean bean = (CategoryBean) data;
        final GridInfoViewHolder infoViewHolder = (GridInfoViewHolder) holder;
        if (isShowMore && contentPostion == 8) {
            // The id length picks the label text: ids longer than one character get "更多", and
            // one-character ids get "更多分类".
            if (title.getId().length() > 1) {
                infoViewHolder.render("更多");
            } else {
                infoViewHolder.render("更多分类");
            }
            // This layout is tapped through its label, so the listener goes on labelView rather
            // than on an image.
            infoViewHolder.labelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isShowMore = false;
                    title.setShowMore(false);
                    headerViewHolder.renderHintVisibility(View.VISIBLE);
                    //刷新对应页面的列表
                    if (title.getId().length() > 1) {
                        NewMaterialsFragment3.groupAdapter.notifyDataSetChanged();

                    } else {
                        CustomDrawerPopupView.groupAdapter.notifyDataSetChanged();
                    }
                }
            });
        } else {
            // A null name shows as empty, so a reused holder keeps no other category's name.
            infoViewHolder.render(bean.getName() != null ? bean.getName() : "");
            // Both branches set the color and the background, so a reused holder never keeps the
            // highlight of a chosen category it showed before.
            if (bean.isChoice()) {
                infoViewHolder.labelView.setTextColor(mContext.getResources().getColor(R.color.colorTheme));
                infoViewHolder.labelView.setBackgroundResource(R.drawable.filt_unclick_green);
            } else {
                infoViewHolder.labelView.setTextColor(mContext.getResources().getColor(R.color.text_black_color2));
                infoViewHolder.labelView.setBackground(null);
            }
            infoViewHolder.labelView.setOnClickListener(new View.OnClickListener() {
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
                        case "4":
                            ((NewMaterials3Activity) mContext).refreshFiltData(5, contentPostion);
                            break;
                        // Other ids open a NewMaterials3Activity with storeType 0, the section id,
                        // the content list and the tapped position.
                        default:
                            BaseUtils.with(mContext)
                                    .put("isBrandHall", false)
                                    .put("storeType", 0)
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
