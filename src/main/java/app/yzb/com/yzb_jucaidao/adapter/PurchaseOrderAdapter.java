/*
 * Turns a list of grouped purchase-order entries into one flat ListView where each group shows a
 * header row, its material rows and a footer row with a remark. getCount adds up the group sizes,
 * and getItemViewType and getItem walk the groups with a running offset to turn a flat position
 * into a group and a local index. getView builds each row by its type. Material rows open the
 * remarks or details screens, and toggling their check flag refreshes the list and sends what=100
 * to the given Handler. A footer's remark dialog writes the typed note back into its BottomEntity.
 */
package app.yzb.com.yzb_jucaidao.adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.APP;
import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.MaterialsDetails3Activity;
import app.yzb.com.yzb_jucaidao.bean.BottomEntity;
import app.yzb.com.yzb_jucaidao.bean.MatrialInfoBean;
import app.yzb.com.yzb_jucaidao.bean.PurchaseOrderListEntity;
import app.yzb.com.yzb_jucaidao.bean.PurchaseOrderListResult;
import app.yzb.com.yzb_jucaidao.bean.TopEntity;
import app.yzb.com.yzb_jucaidao.utils.BaseUtils;
import app.yzb.com.yzb_jucaidao.utils.MyUtil;
import app.yzb.com.yzb_jucaidao.utils.PriceNumberFormatUtils;
import app.yzb.com.yzb_jucaidao.utils.SpUtils;
import app.yzb.com.yzb_jucaidao.utils.StringUtil;

import com.base.library.net.CommonUrl;
import com.bumptech.glide.Glide;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import supplier.activity.PurchaseOrderMaterialsRemarksActivity;


public class PurchaseOrderAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Groups in display order. The adapter keeps the caller's list rather than a copy, and
     * getDataList hands the same reference back.
     */
    private List<PurchaseOrderListEntity> mList;
    /**
     * Remark beans that are matched by id when a material row's info area is tapped. The
     * constructor replaces this empty initial list with its argument.
     */
    private List<MatrialInfoBean> mRemarkList = new ArrayList<>();

    private Context mContext;
    private boolean isAKey;
    /**
     * Gets a what=100 message after every check toggle, so it must not be null once rows can be
     * tapped.
     */
    private Handler mHandler;
    private boolean isShopCard;

    public boolean isShopCard() {
        return isShopCard;
    }

    public void setShopCard(boolean shopCard) {
        isShopCard = shopCard;
    }

    /**
     * View type ids must stay within 0..getViewTypeCount()-1, because ListView uses them as
     * indexes for its recycling buckets.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_BOTTOM = 2;


    public PurchaseOrderAdapter(boolean isAKey, Context context, List<PurchaseOrderListEntity> list,
                                List<MatrialInfoBean> remarkList, Handler handler) {
        this.mContext = context;
        this.isAKey = isAKey;
        this.mList = list;
        this.mRemarkList = remarkList;

        inflater = LayoutInflater.from(context);
        this.mHandler = handler;

    }

    /**
     * Header rows cannot be selected or clicked. ListView only asks this per position because
     * areAllItemsEnabled returns false.
     */
    @Override
    public boolean isEnabled(int position) {
        return getItemViewType(position) != TYPE_HEADER;
    }

    /**
     * ListView recycles views only within one type, so a convertView always comes from the same
     * layout. That keeps each branch's getTag cast and its holder fields valid.
     */
    @Override
    public int getViewTypeCount() {
        return 3;
    }

    /**
     * Local index 0 of a group is the header and its last local index is the footer. For example,
     * with groups of size 4 and 3: position 0 is a header, 3 is a footer (offset 4, 4-1), 4 is the
     * second header, 6 is its footer, and 1, 2 and 5 fall through as items.
     */
    @Override
    public int getItemViewType(int position) {
        int currentPostion = 0;
        for (PurchaseOrderListEntity puEntity : this.mList) {

            int size = puEntity.size();
            if (position - currentPostion == 0) {
                return TYPE_HEADER;
            } else {
                currentPostion += size;

                // The footer test runs after the offset has moved past the group, so
                // currentPostion - 1 is that group's last flat index. In a one-row group the
                // header test wins first.
                if (position == currentPostion - 1) {
                    return TYPE_BOTTOM;
                }
            }
        }

        // Any position that is neither the first nor the last index of a group is a material row.
        return TYPE_ITEM;
    }

    /**
     * The flat length is the sum of the group sizes. A null list gives 0, so no rows are asked
     * for.
     */
    @Override
    public int getCount() {
        int count = 0;

        if (this.mList != null) {
            for (PurchaseOrderListEntity puEntity : this.mList) {
                count += puEntity.size();
            }
        }

        return count;
    }

    /**
     * Subtracts each group's size until the position falls inside a group, then asks that group
     * for its local index. For example, with sizes 4 and 3, position 5 becomes group 2, index 1.
     * Positions past the end return null.
     */
    @Override
    public Object getItem(int position) {

        int currentPostion = 0;
        for (PurchaseOrderListEntity puEntity : this.mList) {
            int size = puEntity.size();
            if (position - currentPostion < size)
                return puEntity.getItem(position - currentPostion);
            currentPostion += size;
        }

        return null;
    }

    /**
     * Needed so ListView checks isEnabled for each position and can skip header rows.
     */
    @Override
    public boolean areAllItemsEnabled() {

        return false;
    }

    /**
     * The id is just the flat position, so ids shift whenever groups change size.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each branch either inflates its layout and caches a holder in the view's tag, or reuses the
     * recycled holder. It then binds the entity that getItem returns for that position.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        int type = getItemViewType(position);
        ViewHolder viewHolder;
        switch (type) {
            case TYPE_HEADER:
                if (convertView == null) {
                    viewHolder = new ViewHolder();
                    convertView = inflater.inflate(R.layout.item_listview_purchase_header, parent, false);
                    viewHolder.type_ll = convertView.findViewById(R.id.type_ll);
                    viewHolder.tvTypeName = convertView.findViewById(R.id.tvTypeName);
                    viewHolder.tvAddProduct = convertView.findViewById(R.id.tvAddProduct);
                    viewHolder.head_line = convertView.findViewById(R.id.head_line);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }
                viewHolder.type_ll.setVisibility(View.VISIBLE);
                viewHolder.head_line.setVisibility(View.GONE);


                // A header position must give back a TopEntity from getItem, or this cast fails.
                viewHolder.tvTypeName.setText(
                        ((TopEntity)
                                getItem(position))
                                .getTitle());
                viewHolder.tvAddProduct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        for (int i = 0; i < mList.size(); i++) {
                            if (mList.get(i).getTopEntity().getId().equals(((TopEntity) getItem(position)).getId())) {
                                String topNameTemp = i + "," + mList.get(i).getmList().size();

                                break;
                            }
                        }


                    }
                });
                break;
            case TYPE_ITEM:
                if (convertView == null) {
                    viewHolder = new ViewHolder();
                    convertView = inflater.inflate(R.layout.item_listview_purchase_adapter, parent, false);

                    viewHolder.imgCheck = convertView.findViewById(R.id.imgCheck);
                    viewHolder.imgPic = convertView.findViewById(R.id.imgMain);
                    viewHolder.tvName = convertView.findViewById(R.id.tvName);
                    viewHolder.tvUnit = convertView.findViewById(R.id.tvUnit);
                    viewHolder.tvNum = convertView.findViewById(R.id.tvNum);
                    viewHolder.tvStandard = convertView.findViewById(R.id.tvStandard);
                    viewHolder.tvSpecifications = convertView.findViewById(R.id.tvSpecifications);
                    viewHolder.tvPriceSettlement = convertView.findViewById(R.id.tvPriceSettlement);
                    viewHolder.tvPriceTotal = convertView.findViewById(R.id.tvPriceTotal);
                    viewHolder.goods_img = convertView.findViewById(R.id.goods_img);
                    viewHolder.ll_material_info = convertView.findViewById(R.id.ll_material_info);
                    viewHolder.product_type = convertView.findViewById(R.id.product_type);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }

                // The material row's entity. The listeners below capture it as final, so every
                // click acts on the item that was bound here.
                final PurchaseOrderListResult.DataBean item = (PurchaseOrderListResult.DataBean) getItem(position);

                viewHolder.ll_material_info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Rows whose id starts with "补差价" return early and never open the remarks
                        // screen.
                        if (item.getId().startsWith("补差价")) {
                            for (int i = 0; i < mList.size(); i++) {
                                if (mList.get(i).getmList().contains(item)) {
                                    String imcTempPosition = i + "," + mList.get(i).getmList().indexOf(item);

                                    break;
                                }
                            }


                            return;
                        }


                        // Reuses an already edited remark bean with the same id if one exists.
                        // Otherwise a new bean is kept, and its id stays null.
                        MatrialInfoBean materialsBean = new MatrialInfoBean();
                        for (int i = 0; i < mRemarkList.size(); i++) {
                            if (mRemarkList.get(i).getId().equals(item.getId())) {
                                materialsBean = mRemarkList.get(i);
                                break;
                            }
                        }

                        // Only unmatched rows are filled from the material. Double.valueOf throws
                        // NumberFormatException if the price string is not numeric.
                        if (materialsBean.getId() == null) {
                            materialsBean.setIsOneSell(item.getMaterials().getIsOneSell());
                            materialsBean.setFileUrls("");
                            materialsBean.setMaterialsCount(item.getMaterials().getNum() + "");
                            materialsBean.setId(item.getId());
                            materialsBean.setMaterialsMoney(item.getPriceShow());
                            materialsBean.setMaterialsName(item.getMaterials().getName());
                            materialsBean.setMoneyMaterialsCost(Double.valueOf(item.getPrice()));
                            materialsBean.setIndex(item.getIndex());
                            materialsBean.setRemarks(item.getMaterials().getRemarks());
                            materialsBean.setRemarks2(item.getMaterials().getRemarks2());
                            materialsBean.setRemarks3(item.getMaterials().getRemarks3());
                        }
                        // The unit is read back from the row's label, which always starts with the
                        // three characters "单位：". substring(3) strips them, so "单位：件" sends "件",
                        // and an empty label is first replaced so that "无" is sent.
                        String unit = viewHolder.tvUnit.getText().toString();
                        if (StringUtil.isEmpty(unit)) {
                            unit = "单位：" + "无";
                        }

                        BaseUtils.with(mContext).put("isAKey", isAKey)
                                .put("materialsBean", materialsBean)
                                .put("materialsUnit", unit.substring(3))
                                .put("orderStatus", 1)
                                .into(PurchaseOrderMaterialsRemarksActivity.class);

                    }
                });

                // The check icon shows the material's choice flag, which MyOnClickCheckListener
                // toggles.
                if (item.getMaterials().isChoice()) {
                    viewHolder.imgCheck.setImageResource(R.drawable.cart_select);
                } else {
                    viewHolder.imgCheck.setImageResource(R.drawable.cart_unselect);
                }


                if (item != null) {
                    viewHolder.tvName.setText(item.getMaterials().getName());
                    // Tapping the name opens the material details screen by material id, passing
                    // fromType 104 and the isShopCard flag. "补差价" rows return early here as well.
                    viewHolder.tvName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (item != null) {
                                if (item.getId().startsWith("补差价")) {
                                    for (int i = 0; i < mList.size(); i++) {
                                        if (mList.get(i).getmList().contains(item)) {
                                            String imcTempPosition = i + "," + mList.get(i).getmList().indexOf(item);

                                            break;
                                        }
                                    }


                                    return;
                                }

                                BaseUtils.with(mContext).put("fromType", 104).put("materialsId", item.getMaterials().getId())
                                        .put("seeAllMaterial", false)
                                        .put("designSeePrice", false)
                                        .put("isShopCard", isShopCard)
                                        .into(MaterialsDetails3Activity.class);
                            }
                        }
                    });


                    // "补差价" rows show a fixed local drawable. All other rows load CommonUrl.IMGOSS
                    // + "/" + image, with the default material image shown while loading and on
                    // error.
                    if (item.getId().startsWith("补差价")) {
                        if (!StringUtil.isEmpty(item.getUnitTypeName())) {
                            viewHolder.tvUnit.setText("单位：" + item.getUnitTypeName());
                        } else {
                            viewHolder.tvUnit.setText("单位：" + "无");
                        }
                        Glide.with(mContext).load(R.drawable.pruchase_chajia_def).into(viewHolder.imgPic);
                    } else {
                        if (!StringUtil.isEmpty(item.getUnitTypeName())) {
                            viewHolder.tvUnit.setText("单位：" + item.getUnitTypeName());
                        } else {
                            viewHolder.tvUnit.setText("单位：" + "无");
                        }
                        Glide.with(mContext).load(CommonUrl.IMGOSS + "/" + item.getImage())
                                .placeholder(R.drawable.default_materials_img).error(R.drawable.default_materials_img).into(viewHolder.imgPic);
                    }

                    Log.d("getView", "数量：" + item.getMaterials().getNum());
                    viewHolder.tvNum.setText("数量：" + item.getMaterials().getNum());

                    if (!StringUtil.isEmpty(item.getBrandName())) {
                        viewHolder.tvStandard.setText("品牌：" + item.getBrandName());
                    } else {
                        viewHolder.tvStandard.setText("品牌：" + "无");
                    }

                    if (item.getSkuAttr() == null) {
                        viewHolder.tvSpecifications.setText("规格：" + "无");
                    } else {
                        viewHolder.tvSpecifications.setText("规格：" + MyUtil.getSpecStr(item.getSkuAttr()));
                    }

                    // The label is picked in this order: getIsSelfSupport() == 1 gives "自营".
                    // Otherwise getProductTypeIdentification() == 0 gives "天网", and any other
                    // value gives "地网". Each label has its own background.
                    viewHolder.product_type.setVisibility(View.GONE);
                    if (item.getIsSelfSupport() == 1) {
                        viewHolder.product_type.setVisibility(View.VISIBLE);
                        viewHolder.product_type.setText("自营");
                        viewHolder.product_type.setBackground(mContext.getResources().getDrawable(R.drawable.shape_ziying));
                    } else {
                        if (item.getProductTypeIdentification() == 0) {
                            viewHolder.product_type.setVisibility(View.VISIBLE);
                            viewHolder.product_type.setText("天网");
                            viewHolder.product_type.setBackground(mContext.getResources().getDrawable(R.drawable.shape_tianwang));
                        } else {
                            viewHolder.product_type.setVisibility(View.VISIBLE);
                            viewHolder.product_type.setText("地网");
                            viewHolder.product_type.setBackground(mContext.getResources().getDrawable(R.drawable.shape_diwang));
                        }
                    }

                    // When isOneSell is 2, the goods_img badge shows and both prices are masked as
                    // "***". Otherwise the badge is hidden and real prices are shown.
                    if (item.getMaterials().getIsOneSell() == 2) {
                        viewHolder.goods_img.setVisibility(View.VISIBLE);
                        if (SpUtils.getInstance(APP.getContext()).getVipType() == 1) {
                            viewHolder.tvPriceSettlement.setText("销售价" + "：***");
                        } else {
                            viewHolder.tvPriceSettlement.setText("会员价" + "：***");
                        }
                        viewHolder.tvPriceTotal.setText("总价：***");

                    } else {
                        viewHolder.goods_img.setVisibility(View.GONE);

                        // VIP type 1 picks the "销售价" label and any other value picks "会员价". The
                        // total is price times quantity, for example price "12.5" and quantity 4
                        // give 50.0 before getPrice2 formats it.
                        if (SpUtils.getInstance(APP.getContext()).getVipType() == 1) {

                            viewHolder.tvPriceSettlement.setText("销售价" + "：¥" + PriceNumberFormatUtils.getPrice2(Double.valueOf(item.getPrice()), true));
                            viewHolder.tvPriceTotal.setText("总价：¥" + PriceNumberFormatUtils.getPrice2(Double.valueOf(item.getPrice()) * Double.parseDouble(item.getMaterials().getNum() + ""), true));
                        } else {
                            viewHolder.tvPriceSettlement.setText("会员价" + "：¥" + PriceNumberFormatUtils.getPrice2(Double.valueOf(item.getPrice()), true));
                            viewHolder.tvPriceTotal.setText("总价：¥" + PriceNumberFormatUtils.getPrice2(Double.valueOf(item.getPrice()) * Double.parseDouble(item.getMaterials().getNum() + ""), true));
                        }

                    }


                }

                // A new listener is attached on every bind, so a recycled view toggles the item it
                // currently shows.
                viewHolder.imgCheck.setOnClickListener(new MyOnClickCheckListener(viewHolder.imgCheck, item));

                break;
            case TYPE_BOTTOM:
                if (convertView == null) {
                    viewHolder = new ViewHolder();
                    convertView = inflater.inflate(R.layout.item_listview_purchase_bottom, parent, false);
                    viewHolder.ll_remark = convertView.findViewById(R.id.ll_remark);
                    viewHolder.remark = convertView.findViewById(R.id.remark);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }

                // A footer position must give back a BottomEntity. Its note is shown and then
                // edited through the dialog.
                final BottomEntity item2 = (BottomEntity) getItem(position);
                viewHolder.remark.setText(item2.getNote());

                viewHolder.remark.setOnClickListener(new MyOnClickRemarkListener(item2, viewHolder.remark));
                break;
        }

        return convertView;
    }

    /**
     * Opens a remark dialog for one footer. Confirming writes the typed text to both the
     * BottomEntity and the footer's TextView.
     */
    class MyOnClickRemarkListener implements View.OnClickListener {
        private TextView remark;
        private BottomEntity bottomEntity;

        public MyOnClickRemarkListener(BottomEntity bottomEntity, TextView remark) {
            this.bottomEntity = bottomEntity;
            this.remark = remark;
        }

        @Override
        public void onClick(View v) {
            View remarkview = LayoutInflater.from(mContext).inflate(R.layout.dialog_remark, null);

            Dialog dialog = new AlertDialog.Builder(mContext).setView(remarkview).create();
            // The dialog window gets a transparent background, so only the layout's own drawing
            // shows.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            WindowManager wm = window.getWindowManager();
            Display d = wm.getDefaultDisplay();
            WindowManager.LayoutParams lp = window.getAttributes();
            // The width is set after show() to the display width minus 80 pixels, which leaves 40
            // pixels on each side.
            lp.width = d.getWidth() - 80;

            window.setAttributes(lp);
            final EditText remark_input = remarkview.findViewById(R.id.remark_input);
            AutoLinearLayout ll_back = remarkview.findViewById(R.id.ll_back);
            AutoLinearLayout ll_complete = remarkview.findViewById(R.id.ll_complete);
            // An existing remark is copied into the input, and the cursor is placed at its end for
            // editing.
            if (!remark.getText().toString().equals("")) {
                remark_input.setText(remark.getText().toString());
                remark_input.setSelection(remark_input.getText().length());
            }
            ll_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // The entity is updated before notifyDataSetChanged, so when rows rebind they read the
            // new note from the data and do not lose it.
            ll_complete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    bottomEntity.setNote(remark_input.getText().toString());
                    remark.setText(remark_input.getText().toString());
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Flips a material's check flag and its icon. The list is then refreshed and the owning
     * Handler is notified.
     */
    class MyOnClickCheckListener implements View.OnClickListener {
        private ImageView ivCheck;
        private PurchaseOrderListResult.DataBean item;

        public MyOnClickCheckListener(ImageView ivCheck, PurchaseOrderListResult.DataBean puItem) {
            this.ivCheck = ivCheck;
            this.item = puItem;
        }

        @Override
        public void onClick(View v) {


            // A checked item becomes unchecked, and any other state becomes checked.
            if (item != null && item.getMaterials().isChoice()) {
                ivCheck.setImageResource(R.drawable.cart_unselect);
                item.getMaterials().setChoice(false);
            } else {
                ivCheck.setImageResource(R.drawable.cart_select);
                item.getMaterials().setChoice(true);
            }
            // what=100 is sent after every toggle, so the Handler's owner can react to the new
            // selection.
            notifyDataSetChanged();
            Message msg = Message.obtain();
            msg.what = 100;
            mHandler.sendMessage(msg);
        }
    }

    /**
     * Gives back the same list the adapter displays, so changes to it show after
     * notifyDataSetChanged.
     */
    public List<PurchaseOrderListEntity> getDataList() {
        return mList;
    }


    /**
     * One holder class serves all three layouts. Only the fields of the layout that was inflated
     * are set: type_ll, head_line and the two header texts for headers, ll_remark and remark for
     * footers, and the rest for material rows.
     */
    private class ViewHolder {
        AutoLinearLayout type_ll;
        View head_line;
        TextView tvTypeName, tvAddProduct;

        ImageView imgCheck;
        ImageView imgPic;
        TextView tvName;
        TextView tvUnit;
        TextView tvNum;
        TextView tvStandard;
        TextView tvSpecifications;
        TextView tvPriceSettlement;
        TextView tvPriceTotal;
        private ImageView goods_img;
        AutoLinearLayout ll_material_info;
        TextView product_type;


        AutoLinearLayout ll_remark;
        TextView remark;
    }
}
