/*
 * Carries one purchase-list row, filled field by field through its setters. Only id,
 * materialsCount, materialsName and remarks can be read back here. Being Serializable, it can be
 * written out with Java serialization to pass between screens.
 */
package app.yzb.com.yzb_jucaidao.bean;

import java.io.Serializable;

/**
 * A purchase-list row with its remarks, as handed to the remarks screen.
 */
public class MatrialInfoBean implements Serializable {
    private String id;
    private int isOneSell;
    private String fileUrls;
    /**
     * Count and money are Strings while moneyMaterialsCost is a double. No conversion happens
     * here, so the caller formats the values when filling them.
     */
    private String materialsCount;
    private String materialsMoney;
    private String materialsName;
    private double moneyMaterialsCost;
    private int index;
    /**
     * The three remark fields parallel remarks, remarks2 and remarks3 of
     * PurchaseOrderListResult.MaterialsBean; only the first has a getter here.
     */
    private String remarks;
    private String remarks2;
    private String remarks3;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsOneSell(int isOneSell) {
        this.isOneSell = isOneSell;
    }

    public void setFileUrls(String fileUrls) {
        this.fileUrls = fileUrls;
    }

    public String getMaterialsCount() {
        return materialsCount;
    }

    public void setMaterialsCount(String materialsCount) {
        this.materialsCount = materialsCount;
    }

    public void setMaterialsMoney(String materialsMoney) {
        this.materialsMoney = materialsMoney;
    }

    public String getMaterialsName() {
        return materialsName;
    }

    public void setMaterialsName(String materialsName) {
        this.materialsName = materialsName;
    }

    public void setMoneyMaterialsCost(double moneyMaterialsCost) {
        this.moneyMaterialsCost = moneyMaterialsCost;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRemarks2(String remarks2) {
        this.remarks2 = remarks2;
    }

    public void setRemarks3(String remarks3) {
        this.remarks3 = remarks3;
    }
}
