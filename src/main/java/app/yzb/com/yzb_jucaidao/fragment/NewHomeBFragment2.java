/*
 * Builds the buyer home page and wires each entry to its screen: two parallel arrays pair a view
 * id with the activity class at the same index, and one loop gives every entry its own click
 * listener. A tap goes to the login flow while the stored login flag is false, and otherwise
 * starts the paired screen.
 */
package app.yzb.com.yzb_jucaidao.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.BaseInfoActivity;
import app.yzb.com.yzb_jucaidao.activity.CompanyActivity;
import app.yzb.com.yzb_jucaidao.activity.DataCenterActivity;
import app.yzb.com.yzb_jucaidao.activity.brand.BrandHallActivity;
import app.yzb.com.yzb_jucaidao.activity.housecase.HouseCaseActivity;
import app.yzb.com.yzb_jucaidao.activity.serviceStore.ResourcesDesignAct;
import app.yzb.com.yzb_jucaidao.activity.supply.GroupInvitationListActivity;
import app.yzb.com.yzb_jucaidao.activity.supply.NewArrivalActivity;
import app.yzb.com.yzb_jucaidao.activity.supply.TeamInvitationActivity;
import app.yzb.com.yzb_jucaidao.utils.BaseUtils;
import app.yzb.com.yzb_jucaidao.utils.GotoLoginUtil;
import app.yzb.com.yzb_jucaidao.utils.SharedUtils;

/**
 * The buyer home's first tab (home page).
 */
public class NewHomeBFragment2 extends Fragment {
    /** The home page's entries to screens nothing else opens. */
    private static final int[] ENTRY_IDS = {R.id.tv_home_brand_hall, R.id.tv_home_new_arrival, R.id.tv_home_supply,
            R.id.tv_home_team_invitation, R.id.tv_home_house_case, R.id.tv_home_company, R.id.tv_home_data_center,
            R.id.tv_home_base_info, R.id.tv_home_resources_design};
    /**
     * Must keep the same order and length as ENTRY_IDS: index i here pairs with index i there, and
     * a shorter array would throw inside the loop.
     */
    private static final Class<?>[] ENTRY_SCREENS = {BrandHallActivity.class, NewArrivalActivity.class,
            GroupInvitationListActivity.class, TeamInvitationActivity.class, HouseCaseActivity.class, CompanyActivity.class,
            DataCenterActivity.class, BaseInfoActivity.class, ResourcesDesignAct.class};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_home, container, false);
        for (int i = 0; i < ENTRY_IDS.length; i++) {
            // Copied into a final local so each listener keeps its own screen class rather than
            // reading the loop index later.
            final Class<?> screen = ENTRY_SCREENS[i];
            // Every id in ENTRY_IDS must exist in fragment_new_home; findViewById gives null
            // otherwise and this call would throw.
            view.findViewById(ENTRY_IDS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logged out, an entry asks to log in, as the tabs do.
                    if (!SharedUtils.getBoolean("isLogin")) {
                        GotoLoginUtil.gotoLogin(getActivity());
                        return;
                    }
                    // Login is checked on each tap rather than once at creation, so logging in
                    // later opens screens without rebuilding the view.
                    BaseUtils.with(getActivity()).into(screen);
                }
            });
        }
        return view;
    }
}
