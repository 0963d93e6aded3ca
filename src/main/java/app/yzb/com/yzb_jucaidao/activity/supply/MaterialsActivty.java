package app.yzb.com.yzb_jucaidao.activity.supply;

import android.os.Bundle;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.base.BaseActivity;
import app.yzb.com.yzb_jucaidao.fragment.NewMaterialsFragment3;

/**
 * The materials browser opened to pick a material. While it is open for a team invitation,
 * NewMaterials3Activity hands the tapped material back to TeamInvitationActivity instead of showing
 * its details.
 */
public class MaterialsActivty extends BaseActivity {
    private static boolean fromTeamInvitation;

    public static boolean isFromTeamInvitation() {
        return fromTeamInvitation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_materials_pick);
        fromTeamInvitation = getIntent().getBooleanExtra("fromTeamInvitation", false);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, new NewMaterialsFragment3(0)).commit();
        }
    }

    @Override
    protected void onDestroy() {
        fromTeamInvitation = false;
        super.onDestroy();
    }
}
