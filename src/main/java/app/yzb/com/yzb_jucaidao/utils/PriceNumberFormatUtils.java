package app.yzb.com.yzb_jucaidao.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class PriceNumberFormatUtils {
    /** The price rounded half-up to 2 places; twoDecimals=false drops trailing zeros ("12.50" / "12.5"). */
    public static String getPrice2(double price, boolean twoDecimals) {
        BigDecimal value = new BigDecimal(String.valueOf(price)).setScale(2, RoundingMode.HALF_UP);
        return twoDecimals ? value.toPlainString() : value.stripTrailingZeros().toPlainString();
    }

    /** A price given as text; text that is no number counts as 0. */
    public static String getPrice2(String price, boolean twoDecimals) {
        try {
            return getPrice2(Double.parseDouble(price), twoDecimals);
        } catch (NumberFormatException | NullPointerException e) {
            return getPrice2(0, twoDecimals);
        }
    }

    /** Rounded half-up to a whole number. */
    public static String getPriceInt(double price) {
        return new BigDecimal(String.valueOf(price)).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }
}
