/*
 * Search screen whose behavior is chosen once in onCreate by the integer fromType extra, which
 * picks a SharedPreferences file and string-set key for the history, the input hint, and where a
 * submitted term is delivered. The saved terms are copied into searchLists and shown as flowing
 * tags. Three actions submit a term: the keyboard's search key, the tv_cancel_search button and a
 * tap on a tag. A submitted term either starts another activity with the term as an extra or is
 * posted as an EventBus event, and then the screen finishes. The same fromType branches repeat in
 * onCreate, in each submit path and in the clear-history handler, so a new caller type must be
 * added to each of them.
 */
package app.yzb.com.yzb_jucaidao.activity.material;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.NewMaterialsActivity;
import app.yzb.com.yzb_jucaidao.activity.areaproduct.SearchAreaProductListActivity;
import app.yzb.com.yzb_jucaidao.base.BaseActivity;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.utils.BaseUtils;
import app.yzb.com.yzb_jucaidao.widget.FlowLayoutManager;
import app.yzb.com.yzb_jucaidao.widget.FlowSpaceItemDecoration;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.BaseReHolder;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.SingleReAdpt;

import butterknife.ButterKnife;

import com.base.library.Event.EventCenter;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import supplier.activity.PurchaseOrderActivity;

public class SearchActivity extends BaseActivity {

    /**
     * These views are filled by the generated binder during ButterKnife.bind; they are null before
     * that call and after unbind.
     */
    EditText etSearchMaterials;
    ImageView imgCance;
    TextView tvCancelSearch;
    ImageView ivClearMaterialSearchHistory;
    RecyclerView rvMaterialSearch;
    TextView tv_type_select;

    /**
     * Rows shown by the tag adapter. The list is filled once in onCreate from searchSets and
     * emptied by clear-history. A new search never adds to it, because every submit path finishes
     * the activity.
     */
    private List<String> searchLists = new ArrayList<>();
    /**
     * Terms persisted for the current caller, replaced in onCreate by the set read from
     * preferences. Being a set, it ignores a repeated term, so the history holds each term only
     * once.
     */
    private Set<String> searchSets = new HashSet<>();
    private SingleReAdpt<String> searchAdapter;
    PopupWindow popupWindow;
    /**
     * Holds the last term submitted or picked; it stays empty when the user submits blank input.
     */
    private String searchContent = "";
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private final String KEY_SEARCH_BRAND_PRODUCT = "key_search_brand_product_name";
    private final String KEY_SEARCH_BRAND_PRODUCT_LIST = "key_search_brand_product_list";

    // Caller id: selects the history store and where the search result is delivered
    private int fromType = 0;
    /**
     * Product/brand choice from the type popup, used only for fromType 104. A value of 0 sends
     * queryType 1, and any other value sends queryType 2.
     */
    private int selectIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.material_search_layout);
        // Binding must run before the branches below, because they set hints and visibility on the
        // bound views.
        ButterKnife.bind(this);
        // A missing extra reads as 0.
        fromType = getIntent().getIntExtra("fromType", 0);
        // Types 100 to 103 each use their own preferences file and key but share the same hint.
        if (fromType == 100) {
            sharedPreferences = getSharedPreferences("searchStore", MODE_PRIVATE);
            searchSets = sharedPreferences.getStringSet("searchStoreList", new HashSet<String>());
            etSearchMaterials.setHint("请输入产品名/品牌名");
        } else if (fromType == 101) {
            sharedPreferences = getSharedPreferences("searchBrandStore", MODE_PRIVATE);
            searchSets = sharedPreferences.getStringSet("searchBrandStoreList", new HashSet<String>());
            etSearchMaterials.setHint("请输入产品名/品牌名");
        } else if (fromType == 102) {
            sharedPreferences = getSharedPreferences("searchCityStore", MODE_PRIVATE);
            searchSets = sharedPreferences.getStringSet("searchCityStoreList", new HashSet<String>());
            etSearchMaterials.setHint("请输入产品名/品牌名");
        } else if (fromType == 103) {
            sharedPreferences = getSharedPreferences("searchPriceStore", MODE_PRIVATE);
            searchSets = sharedPreferences.getStringSet("searchPriceStoreList", new HashSet<String>());
            etSearchMaterials.setHint("请输入产品名/品牌名");
        } else if (fromType == 104) {
            // Type 104 also reveals the product/brand selector and removes the input's compound
            // drawables.
            etSearchMaterials.setHint("请输入产品名或品牌名");
            tv_type_select.setVisibility(View.VISIBLE);
            etSearchMaterials.setCompoundDrawables(null, null, null, null);
            sharedPreferences = getSharedPreferences(KEY_SEARCH_BRAND_PRODUCT, MODE_PRIVATE);
            searchSets = sharedPreferences.getStringSet(KEY_SEARCH_BRAND_PRODUCT_LIST, new HashSet<String>());
        } else {
            // Types 1 and 2 share one history, and so do 3 and 5. Type 5 gets a shorter hint,
            // while type 3 picks its hint from Constant.loginType, with separate hints for 3, 2
            // and any other value.
            if (fromType == 1 || fromType == 2) {
                sharedPreferences = getSharedPreferences("search", MODE_PRIVATE);
                searchSets = sharedPreferences.getStringSet("searchList", new HashSet<String>());
            } else if (fromType == 4) {
                sharedPreferences = getSharedPreferences("searchAdd", MODE_PRIVATE);
                searchSets = sharedPreferences.getStringSet("searchAddList", new HashSet<String>());
            } else if (fromType == 3 || fromType == 5) {
                sharedPreferences = getSharedPreferences("purchaseSearch", MODE_PRIVATE);
                searchSets = sharedPreferences.getStringSet("purchaseSearchList", new HashSet<String>());
                if (fromType == 5) {
                    etSearchMaterials.setHint("订单号/地址");
                } else {
                    if (Constant.loginType == 3) {
                        etSearchMaterials.setHint("订单号/采购单位/供应商/地址");
                    } else if (Constant.loginType == 2) {
                        etSearchMaterials.setHint("订单号/采购单位/地址");
                    } else {
                        etSearchMaterials.setHint("订单号/供应商/地址");
                    }
                }
            }
        }
        // One editor is created here and reused by every later save and clear.
        editor = sharedPreferences.edit();
        // The stored set has no defined order, so the order of the tags need not match the order
        // the terms were searched.
        if (searchSets.size() > 0) {
            Iterator<String> iterator = searchSets.iterator();
            while (iterator.hasNext()) {
                searchLists.add(iterator.next());
            }
        }
        // The clear-history icon is shown only when at least one term is saved.
        if (searchLists.size() <= 0) {
            ivClearMaterialSearchHistory.setVisibility(View.GONE);
        } else {
            ivClearMaterialSearchHistory.setVisibility(View.VISIBLE);
        }
        initSearchAdapter();
        initEditChangeListener();
        // Only the keyboard's search action is handled here; any other action returns false so the
        // default handling still runs.
        etSearchMaterials.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //按下搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //关闭键盘
                    closeInoutDecorView(SearchActivity.this);
                    // Input is trimmed, so "  tile " is saved and sent as "tile". Blank or
                    // all-space input saves nothing, but it is still delivered below as an empty
                    // term.
                    searchContent = etSearchMaterials.getText().toString().trim();
                    if (!TextUtils.isEmpty(searchContent)) {
                        // The term is added to the set, and the whole set is written back under
                        // the caller's key. A term that is already present leaves the history
                        // unchanged.
                        searchSets.add(searchContent);
                        if (fromType == 100) {
                            editor.remove("searchStoreList").commit();
                            editor.putStringSet("searchStoreList", searchSets).commit();
                        } else if (fromType == 101) {
                            editor.remove("searchBrandStoreList").commit();
                            editor.putStringSet("searchBrandStoreList", searchSets).commit();
                        } else if (fromType == 102) {
                            editor.remove("searchCityStoreList").commit();
                            editor.putStringSet("searchCityStoreList", searchSets).commit();
                        } else if (fromType == 103) {
                            editor.remove("searchPriceStoreList").commit();
                            editor.putStringSet("searchPriceStoreList", searchSets).commit();
                        } else if (fromType == 104) {
                            editor.remove(KEY_SEARCH_BRAND_PRODUCT_LIST).commit();
                            editor.putStringSet(KEY_SEARCH_BRAND_PRODUCT_LIST, searchSets).commit();
                        } else if (fromType == 1 || fromType == 2) {
                            editor.remove("searchList").commit();
                            editor.putStringSet("searchList", searchSets).commit();
                        } else if (fromType == 4) {
                            editor.remove("searchAddList").commit();
                            editor.putStringSet("searchAddList", searchSets).commit();
                        } else if (fromType == 3 || fromType == 5) {
                            editor.remove("purchaseSearchList").commit();
                            editor.putStringSet("purchaseSearchList", searchSets).commit();
                        }
                    }
                    // Types 100 to 104 open a result activity. Type 103 adds designSeePrice true,
                    // and type 104 goes to SearchAreaProductListActivity with a queryType taken
                    // from selectIndex. For example, after picking the second popup option,
                    // selectIndex is 1, so queryType is 2.
                    if (fromType == 100 || fromType == 101
                            || fromType == 102 || fromType == 103
                            || fromType == 104) {
                        if (fromType == 103) {
                            BaseUtils.with(SearchActivity.this).put("searchContent", searchContent).put("seeAllMaterial", false).put("designSeePrice", true).into(NewMaterialsActivity.class);
                        } else if (fromType == 104) {
                            BaseUtils.with(SearchActivity.this).put("searchContent", searchContent).put("queryType", selectIndex == 0 ? 1 : 2).into(SearchAreaProductListActivity.class);
                        } else {
                            BaseUtils.with(SearchActivity.this).put("searchContent", searchContent).put("seeAllMaterial", false).into(NewMaterialsActivity.class);
                        }
                    } else if (fromType == 1) {
                        // Types 1, 2, 5 and 4 post events with codes 136, 137, 513 and 514,
                        // carrying the term. Type 3 instead opens PurchaseOrderActivity with the
                        // term as an extra.
                        EventBus.getDefault().post(new EventCenter<String>(136, searchContent));
                    } else if (fromType == 2) {
                        EventBus.getDefault().post(new EventCenter<String>(137, searchContent));
                    } else if (fromType == 3 || fromType == 5) {
                        if (fromType == 5) {
                            EventBus.getDefault().post(new EventCenter<String>(513, searchContent));
                        } else {
                            BaseUtils.with(SearchActivity.this).put("searchContent", searchContent).into(PurchaseOrderActivity.class);
                        }
                    } else if (fromType == 4) {
                        EventBus.getDefault().post(new EventCenter<String>(514, searchContent));
                    }
                    // The screen closes after every submit, and returning true marks the search
                    // action as consumed.
                    finish();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 关闭软键盘
     */
    public static void closeInoutDecorView(Activity activity) {
        // The decor view's window token is used to ask the input method manager to hide the
        // keyboard; flag 0 adds no extra hide conditions.
        View view = activity.getWindow().peekDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    private void initSearchAdapter() {
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        // Tags flow in rows with a 10 dp gap, converted to pixels for the screen's density.
        rvMaterialSearch.addItemDecoration(new FlowSpaceItemDecoration(DensityUtil.dp2px(10)));
        rvMaterialSearch.setLayoutManager(flowLayoutManager);
        // The adapter is given searchLists itself, so clearing that list and then calling
        // notifyDataSetChanged empties the tags.
        searchAdapter = new SingleReAdpt<String>(this, searchLists, R.layout.search_content_item) {
            @Override
            public void BindAdapterData(BaseReHolder holder, int position, String item) {
                TextView tvBrandName = holder.getView(R.id.tvBrandName);
                tvBrandName.setText(item);
            }
        };
        rvMaterialSearch.setAdapter(searchAdapter);
        searchAdapter.setOnItemSingleClickListen(new SingleReAdpt.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // A picked tag is copied into the input and delivered the same way as a typed
                // search. It is not saved again, since it already came from the history.
                etSearchMaterials.setText(searchLists.get(position));
                searchContent = searchLists.get(position);
                if (fromType == 100 || fromType == 101
                        || fromType == 102 || fromType == 103
                        || fromType == 104) {
                    if (fromType == 103) {
                        BaseUtils.with(SearchActivity.this).put("searchContent", searchContent).put("seeAllMaterial", false).put("designSeePrice", true).into(NewMaterialsActivity.class);
                    } else if (fromType == 104) {
                        BaseUtils.with(SearchActivity.this).put("searchContent", searchContent).put("queryType", selectIndex == 0 ? 1 : 2).into(SearchAreaProductListActivity.class);
                    } else {
                        BaseUtils.with(SearchActivity.this).put("searchContent", searchContent).put("seeAllMaterial", false).into(NewMaterialsActivity.class);
                    }
                } else if (fromType == 1) {
                    EventBus.getDefault().post(new EventCenter<String>(136, searchContent));
                } else if (fromType == 2) {
                    EventBus.getDefault().post(new EventCenter<String>(137, searchContent));
                } else if (fromType == 3 || fromType == 5) {
                    if (fromType == 5) {
                        EventBus.getDefault().post(new EventCenter<String>(513, searchContent));
                    } else {
                        BaseUtils.with(SearchActivity.this).put("searchContent", searchContent).into(PurchaseOrderActivity.class);
                    }
                } else if (fromType == 4) {
                    EventBus.getDefault().post(new EventCenter<String>(514, searchContent));
                }
                finish();
            }
        });
    }

    /**
     * Single handler for every bound click; it tells the views apart by id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_type_select:
                showPopWindow();
                break;
            // Clearing the text also hides this icon, through the text watcher.
            case R.id.imgCance:
                etSearchMaterials.setText("");
                break;
            case R.id.iv_clear_material_search_history:
                // Clears the visible tags, the saved terms and this caller's stored key.
                searchLists.clear();
                // Both the in-memory set and the list are cleared. As a result, a term submitted
                // afterwards on this screen is saved without the old terms.
                searchSets.clear();
                searchAdapter.notifyDataSetChanged();
                if (fromType == 100) {
                    editor.remove("searchStoreList").commit();
                } else if (fromType == 101) {
                    editor.remove("searchBrandStoreList").commit();
                } else if (fromType == 102) {
                    editor.remove("searchCityStoreList").commit();
                } else if (fromType == 103) {
                    editor.remove("searchPriceStoreList").commit();
                } else if (fromType == 104) {
                    editor.remove(KEY_SEARCH_BRAND_PRODUCT_LIST).commit();
                } else if (fromType == 1 || fromType == 2) {
                    editor.remove("searchList").commit();
                } else if (fromType == 4) {
                    editor.remove("searchAddList").commit();
                } else if (fromType == 3 || fromType == 5) {
                    editor.remove("purchaseSearchList").commit();
                }
                // The icon is hidden because nothing is left to clear.
                ivClearMaterialSearchHistory.setVisibility(View.GONE);
                break;
            // This button submits the search. It saves and delivers the trimmed input the same way
            // the keyboard search action does; only the order of the type checks differs.
            case R.id.tv_cancel_search:
                searchContent = etSearchMaterials.getText().toString().trim();
                if (!TextUtils.isEmpty(searchContent)) {
                    searchSets.add(searchContent);
                    if (fromType == 1 || fromType == 2) {
                        editor.remove("searchList").commit();
                        editor.putStringSet("searchList", searchSets).commit();
                    } else if (fromType == 100) {
                        editor.remove("searchStoreList").commit();
                        editor.putStringSet("searchStoreList", searchSets).commit();
                    } else if (fromType == 101) {
                        editor.remove("searchBrandStoreList").commit();
                        editor.putStringSet("searchBrandStoreList", searchSets).commit();
                    } else if (fromType == 102) {
                        editor.remove("searchCityStoreList").commit();
                        editor.putStringSet("searchCityStoreList", searchSets).commit();
                    } else if (fromType == 103) {
                        editor.remove("searchPriceStoreList").commit();
                        editor.putStringSet("searchPriceStoreList", searchSets).commit();
                    } else if (fromType == 104) {
                        editor.remove(KEY_SEARCH_BRAND_PRODUCT_LIST).commit();
                        editor.putStringSet(KEY_SEARCH_BRAND_PRODUCT_LIST, searchSets).commit();
                    } else if (fromType == 4) {
                        editor.remove("searchAddList").commit();
                        editor.putStringSet("searchAddList", searchSets).commit();
                    } else if (fromType == 3 || fromType == 5) {
                        editor.remove("purchaseSearchList").commit();
                        editor.putStringSet("purchaseSearchList", searchSets).commit();
                    }
                }
                // Routing is identical to the keyboard search: types 100 to 104 open result
                // screens, and the other listed types post events or open PurchaseOrderActivity.
                if (fromType == 100 || fromType == 101
                        || fromType == 102 || fromType == 103
                        || fromType == 104) {
                    if (fromType == 103) {
                        BaseUtils.with(SearchActivity.this).put("searchContent", searchContent).put("seeAllMaterial", false).put("designSeePrice", true).into(NewMaterialsActivity.class);
                    } else if (fromType == 104) {
                        BaseUtils.with(SearchActivity.this).put("searchContent", searchContent).put("queryType", selectIndex == 0 ? 1 : 2).into(SearchAreaProductListActivity.class);
                    } else {
                        BaseUtils.with(SearchActivity.this).put("searchContent", searchContent).put("seeAllMaterial", false).into(NewMaterialsActivity.class);
                    }
                } else if (fromType == 1) {
                    EventBus.getDefault().post(new EventCenter<String>(136, searchContent));
                } else if (fromType == 2) {
                    EventBus.getDefault().post(new EventCenter<String>(137, searchContent));
                } else if (fromType == 3 || fromType == 5) {
                    if (fromType == 5) {
                        EventBus.getDefault().post(new EventCenter<String>(513, searchContent));
                    } else {
                        BaseUtils.with(SearchActivity.this).put("searchContent", searchContent).into(PurchaseOrderActivity.class);
                    }
                } else if (fromType == 4) {
                    EventBus.getDefault().post(new EventCenter<String>(514, searchContent));
                }
                finish();
                break;
            // Closes the screen without saving or delivering anything.
            case R.id.iv_finish_search:
                finish();
                break;
        }
    }

    /**
     * Opens the product/brand menu below the selector. A tap while the menu is already showing
     * does nothing, so popups are never stacked.
     */
    private void showPopWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }

        // A fresh popup is built each time the menu opens, sized to wrap its content.
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        View view = LayoutInflater.from(this).inflate(R.layout.pop_search_select, null);

        TextView tv_prd = view.findViewById(R.id.tv_prd);
        tv_prd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each option dismisses the menu before updating the selection.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                showSelectText(0);
            }
        });

        TextView tv_brand = view.findViewById(R.id.tv_brand);
        tv_brand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                showSelectText(1);
            }
        });

        popupWindow.setContentView(view);
        popupWindow.showAsDropDown(tv_type_select);
    }

    /**
     * Stores the choice that becomes queryType for type 104 and shows the matching label: index 0
     * shows the first label, and any other value shows the second.
     */
    private void showSelectText(int index) {
        this.selectIndex = index;
        if (index == 0) {
            tv_type_select.setText("产品");
        } else {
            tv_type_select.setText("品牌");
        }
    }


    private void initEditChangeListener() {
        etSearchMaterials.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear-input icon shows only while the field has text, whether the text was
                // typed, set from a tag or cleared through imgCance.
                if (s.toString().length() > 0) {
                    imgCance.setVisibility(View.VISIBLE);
                } else {
                    imgCance.setVisibility(View.GONE);
                }
            }
        });
    }
}
