/*
 * Builds a TextView in code titled 上传企业资料 and sets it as the whole content view. onCreate reads
 * none of the intent extras.
 */
package app.yzb.com.yzb_jucaidao.activity;

import android.os.Bundle;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.base.BaseActivity;

/**
 * Company registration upload, opened with "type", "NewLoginResult" and "PlatformBean".
 */
public class UploadRegisterPictureActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("上传企业资料");
        setContentView(title);
    }
}
