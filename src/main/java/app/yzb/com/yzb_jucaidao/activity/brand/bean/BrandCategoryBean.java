/*
 * Gson model whose body.data is a list of id and name pairs. NewMaterialsActivity receives it
 * through getCategoryInfoSuccuss and leaves it unused.
 */
package app.yzb.com.yzb_jucaidao.activity.brand.bean;

import com.base.library.net.GsonBaseProtocol;

import java.util.List;

public class BrandCategoryBean extends GsonBaseProtocol {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
