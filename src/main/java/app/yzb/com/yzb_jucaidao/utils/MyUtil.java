package app.yzb.com.yzb_jucaidao.utils;

import java.util.List;

import app.yzb.com.yzb_jucaidao.bean.PurchaseOrderListResult;

public class MyUtil {
    private static final String[] UNITS = {"", "个", "件", "套", "米", "平方米", "箱", "桶", "张", "卷", "吨"};

    /** The custom price when one is set, otherwise the lowest selling price. */
    public static String getPriceStr(double priceCustom, double priceSellMin) {
        return PriceNumberFormatUtils.getPrice2(priceCustom > 0 ? priceCustom : priceSellMin, true);
    }

    /** The unit name for a unit type code; "" for an unknown code. */
    public static String getUnitTypeStr(String unitType) {
        try {
            int i = Integer.parseInt(unitType);
            return i > 0 && i < UNITS.length ? UNITS[i] : "";
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** "name:value" pairs joined by spaces. */
    public static String getSpecStr(List<PurchaseOrderListResult.SkuAttrBean> attrs) {
        StringBuilder sb = new StringBuilder();
        for (PurchaseOrderListResult.SkuAttrBean attr : attrs) {
            sb.append(sb.length() == 0 ? "" : " ").append(attr.getName()).append(':').append(attr.getValue());
        }
        return sb.toString();
    }
}
