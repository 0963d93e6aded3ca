/*
 * Builds a vertical layout in code, with the "title" extra as a text view above a full-size
 * WebView, then loads the "url" extra into the WebView. The plain WebViewClient is set before
 * loading, so links open inside this WebView and are not handed to another app.
 */
package app.yzb.com.yzb_jucaidao.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.base.BaseActivity;

/**
 * An H5 page: shows the extra "title" above the page at the extra "url".
 */
public class H5ShareActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("title"));
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        root.addView(title);
        root.addView(webView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        setContentView(root);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
