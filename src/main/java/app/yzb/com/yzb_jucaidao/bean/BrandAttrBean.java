/*
 * Answer nested three levels: data, then a list of attributes, then under each attribute a list of
 * values. Attributes and values both carry an id and an attrName, so which level a name came from
 * is known only from where it was read.
 */
package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;

import java.util.List;

/**
 * The attribute classification of one category: its attributes, each with its values.
 */
public class BrandAttrBean extends GsonBaseProtocol {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<AttrDataListBean> attrDataList;

        public List<AttrDataListBean> getAttrDataList() {
            return attrDataList;
        }

        public static class AttrDataListBean {
            private String id;
            private String attrName;
            /**
             * Null when the answer omits the values, so check before iterating.
             */
            private List<AttrDataValueListBean> attrDataValueList;

            public String getId() {
                return id;
            }

            public String getAttrName() {
                return attrName;
            }

            public List<AttrDataValueListBean> getAttrDataValueList() {
                return attrDataValueList;
            }

            public static class AttrDataValueListBean {
                /**
                 * The value's own id, separate from the id of the attribute holding it.
                 */
                private String id;
                private String attrName;

                public String getId() {
                    return id;
                }

                public String getAttrName() {
                    return attrName;
                }
            }
        }
    }
}
