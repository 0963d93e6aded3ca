package app.yzb.com.yzb_jucaidao.utils;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import app.yzb.com.yzb_jucaidao.activity.login.NewLoginIndexActivity;
import app.yzb.com.yzb_jucaidao.widget.BaseNiceDialog;

/** Asks a logged-out user to log in; "去登录" opens the login screen. One dialog at a time. */
public class GotoLoginUtil {
    public static BaseNiceDialog dialog;

    public static void gotoLogin(final Context context) {
        // Shown or still pending (a tab tap calls this several times before the dialog is shown).
        if (dialog != null && dialog.getFragmentManager() != null) {
            return;
        }
        dialog = TipDialogUtils.init(context, ((FragmentActivity) context).getSupportFragmentManager())
                .setTitle("提示", true)
                .setContest("您还未登录，请先登录！")
                .setLeftContest("取消")
                .setRightContest("去登录")
                .setTipDialogListen(new TipDialogUtils.tipDialogListen() {
                    @Override
                    public void btnLeft(BaseNiceDialog d) {
                        d.dismiss();
                    }

                    @Override
                    public void btnRight(BaseNiceDialog d) {
                        d.dismiss();
                        BaseUtils.with(context).into(NewLoginIndexActivity.class);
                    }
                }).show(true);
    }
}
