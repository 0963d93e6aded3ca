/*
 * Gives three counters under data, for clearance, promotional and invite items. Being ints, any
 * missing one reads as 0, and data itself is null without a data key.
 */
package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;

/**
 * Supply-and-demand home: how many items each section holds.
 */
public class SADHomeBean extends GsonBaseProtocol {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int clearanceNum;
        private int promotionalNum;
        private int inviteNum;

        public int getClearanceNum() {
            return clearanceNum;
        }

        public int getPromotionalNum() {
            return promotionalNum;
        }

        public int getInviteNum() {
            return inviteNum;
        }
    }
}
