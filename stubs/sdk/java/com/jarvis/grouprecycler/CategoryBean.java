// Stand-in for the GroupRecycleView module (com.jarvis.grouprecycler) as the app's makers changed it:
// a category, parsed by Gson from the server's category tree and passed between screens.
package com.jarvis.grouprecycler;

import java.io.Serializable;
import java.util.List;

public class CategoryBean implements Serializable {
    private String id;
    private String name;
    private String parentIds;
    private String logoUrl;
    private boolean choice;
    private List<CategoryBean> categoryList;
    private List<CategoryBean> brandList;
    private List<CategoryBean> specList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentIds() {
        return parentIds;
    }

    public void setParentIds(String parentIds) {
        this.parentIds = parentIds;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    public List<CategoryBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryBean> categoryList) {
        this.categoryList = categoryList;
    }

    public List<CategoryBean> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<CategoryBean> brandList) {
        this.brandList = brandList;
    }

    public List<CategoryBean> getSpecList() {
        return specList;
    }

    public void setSpecList(List<CategoryBean> specList) {
        this.specList = specList;
    }
}
