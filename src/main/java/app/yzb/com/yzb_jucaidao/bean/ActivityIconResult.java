package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;

/**
 * Marketing-activity icons: the Mine tab's icon, the activity-centre icon and whether a new activity ("1") is on.
 */
public class ActivityIconResult extends GsonBaseProtocol {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String myIconImg;
        private String activityIconImg;
        private String hasNewActive;

        public String getMyIconImg() {
            return myIconImg;
        }

        public String getActivityIconImg() {
            return activityIconImg;
        }

        public String getHasNewActive() {
            return hasNewActive;
        }
    }
}
