/*
 * One product row with text fields, int-coded flags and several prices, all read-only. Being
 * Serializable, it can be written with Java serialization, for example into an Intent extra.
 */
package app.yzb.com.yzb_jucaidao.bean;

import java.io.Serializable;

/**
 * One product row of a material page.
 */
public class DataBean implements Serializable {
    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape, and any field
     * change stops older serialized copies from being read.
     */
    private String id;
    private String name;
    private String brandName;
    private String imageUrl;
    private String type;
    private int isSelfSupport;
    private int productTypeIdentification;
    private int isOneSell;
    private int unitType;
    /**
     * Prices are primitive doubles: one missing from the answer reads as 0.0, like a real zero
     * price.
     */
    private double priceSellMin;
    private double priceSellMax;
    private double priceSupplyMin;
    private double priceCustom;
    private double priceShow;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getType() {
        return type;
    }

    public int getIsSelfSupport() {
        return isSelfSupport;
    }

    public int getProductTypeIdentification() {
        return productTypeIdentification;
    }

    public int getIsOneSell() {
        return isOneSell;
    }

    public int getUnitType() {
        return unitType;
    }

    public double getPriceSellMin() {
        return priceSellMin;
    }

    public double getPriceSellMax() {
        return priceSellMax;
    }

    public double getPriceSupplyMin() {
        return priceSupplyMin;
    }

    public double getPriceCustom() {
        return priceCustom;
    }

    public double getPriceShow() {
        return priceShow;
    }
}
