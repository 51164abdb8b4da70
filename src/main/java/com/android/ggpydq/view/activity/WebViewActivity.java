/*
 * start stores the url and title as intent extras, and initViews reads them back. The title goes
 * to the shared toolbar and the url is loaded into the WebView. Setting a plain WebViewClient
 * makes link navigation load inside this WebView rather than being handed to another app.
 */
package com.android.ggpydq.view.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.ggpydq.base.BaseActivity;
import com.yz.studio.ggpydq.R;

/**
 * Shows a web page (agreements, FAQ, banners) under the common toolbar with the given title.
 */
public class WebViewActivity extends BaseActivity {
    public WebView webView;

    /**
     * The extra keys "url" and "title" must match the ones initViews reads. A missing extra yields
     * null for that value.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initViews() {
        setupToolbar(getIntent().getStringExtra("title"));
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public final void initListeners() {
    }
}
