/*
 * Builds a TextView in code titled 上传个人资料 and sets it as the entire content view. onCreate reads
 * none of the intent extras.
 */
package app.yzb.com.yzb_jucaidao.activity;

import android.os.Bundle;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.base.BaseActivity;

/**
 * Personal registration upload, opened with "type", "NewLoginResult" (and "registerType", "PlatformBean").
 */
public class UploadRegisterPicturePersonActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("上传个人资料");
        setContentView(title);
    }
}
