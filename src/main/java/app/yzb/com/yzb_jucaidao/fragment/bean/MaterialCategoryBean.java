/*
 * One level of the category tree as a response: data lists entries with id, name, parent ids and
 * logo URL. categoryList is the only field with a setter, so a caller can attach children fetched
 * later to an entry already loaded.
 */
package app.yzb.com.yzb_jucaidao.fragment.bean;

import com.base.library.net.GsonBaseProtocol;
import com.jarvis.grouprecycler.CategoryBean;

import java.util.List;

/**
 * One level of the category tree; each entry may carry its children already.
 */
public class MaterialCategoryBean extends GsonBaseProtocol {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String parentIds;
        private String logoUrl;
        /**
         * Null when the answer carries no children for this entry and none have been set.
         */
        private List<CategoryBean> categoryList;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getParentIds() {
            return parentIds;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public List<CategoryBean> getCategoryList() {
            return categoryList;
        }

        public void setCategoryList(List<CategoryBean> categoryList) {
            this.categoryList = categoryList;
        }
    }
}
