package com.selvonex.eduolapplication.ui.base;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.app.UriTitleMap;

/**
 * A web page ("url") under a title bar ("title", or the page's own title from UriTitleMap); the
 * "type" and "token" extras are handed to the page as query parameters.
 */
public class SystemCameraWebActivity extends AppCompatActivity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.text_title)).setText(TextUtils.isEmpty(title) ? UriTitleMap.getTitle(url) : title);
        findViewById(R.id.text_back).setOnClickListener(v -> onBackPressed());
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(pageUrl(url));
    }

    /**
     * The address with the type and the token appended, e.g. "...#/pages/train/otner?type=1".
     */
    private String pageUrl(String url) {
        StringBuilder page = new StringBuilder(url);
        char separator = url.contains("?") ? '&' : '?';
        for (String key : new String[]{"type", "token"}) {
            String value = getIntent().getStringExtra(key);
            if (value != null) {
                page.append(separator).append(key).append('=').append(Uri.encode(value));
                separator = '&';
            }
        }
        return page.toString();
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
