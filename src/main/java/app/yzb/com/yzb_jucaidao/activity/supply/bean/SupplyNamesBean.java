/*
 * Answer whose data is a bare list of id-name items; the same Item type fills
 * ClearanceCategoryAndBrandBean's two lists and two filter callbacks of GroupInvitationListView.
 */
package app.yzb.com.yzb_jucaidao.activity.supply.bean;

import com.base.library.net.GsonBaseProtocol;

import java.util.List;

/**
 * A list of filter names (brands or categories).
 */
public class SupplyNamesBean extends GsonBaseProtocol {
    private List<Item> data;

    public List<Item> getData() {
        return data;
    }

    public static class Item {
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
