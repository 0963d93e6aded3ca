/*
 * Builds a TextView in code titled 上传服务商资料 and sets it as the whole content view. onCreate reads
 * none of the intent extras.
 */
package app.yzb.com.yzb_jucaidao.activity;

import android.os.Bundle;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.base.BaseActivity;

/**
 * Service provider registration upload, opened with "type" and "NewLoginResult".
 */
public class UploadRegisterPictureServiceActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("上传服务商资料");
        setContentView(title);
    }
}
