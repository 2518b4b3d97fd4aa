/*
 * Shows a PayPal checkout page in a WebView. onCreate reads the "paypal_url" extra before
 * super.onCreate. initData inflates the layout, sets up the toolbar with an up arrow and a title,
 * configures the WebView and its cookies, attaches PaypalWebViewClient built with this activity,
 * and loads the URL. newIntent builds exactly the extras createIntent does.
 */
package com.solvoto.devel.activity.paypal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;

import com.solvoto.free_retrieve_prod_0000.R;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.databinding.WebViewBinding;
import app.paypal.PaypalWebViewClient;

public class PaypalWebviewActivity extends BaseActivity {

    public WebViewBinding binding;
    public String paypalUrl;

    public static Intent createIntent(Context context, int bookId, String paypalUrl) {
        Intent intent = new Intent(context, PaypalWebviewActivity.class);
        intent.putExtra("book_id", bookId);
        intent.putExtra("paypal_url", paypalUrl);
        return intent;
    }

    /** The name the PayPal callers use; same extras as createIntent. */
    public static Intent newIntent(Context context, int bookId, String paypalUrl) {
        return createIntent(context, bookId, paypalUrl);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void showLoading() {
        // showLoading removes the bar with GONE, and hideLoading makes it VISIBLE.
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_paypal);
        setSupportActionBar(binding.toolbar);

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
        }

        setTitle(R.string.paypal_complete_purchase);

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // A wide viewport with overview mode fits the page to the screen width; pinch zoom stays
        // on while the on-screen zoom buttons are hidden.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDisplayZoomControls(false);

        CookieManager manager = CookieManager.getInstance();
        // Third-party cookies are accepted for this WebView only, since Android leaves them off by
        // default for a WebView.
        manager.setAcceptThirdPartyCookies(binding.webView, true);

        binding.webView.setWebViewClient(new PaypalWebViewClient(this));
        binding.webView.loadUrl(paypalUrl);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getIntent().getIntExtra("book_id", 0);
        paypalUrl = getIntent().getStringExtra("paypal_url");
        super.onCreate(savedInstanceState);
    }
}
