/*
 * Ends a PayPal web checkout hosted by PaypalWebviewActivity by checking each page as it starts
 * loading. When a started URL matches the title pattern, the web view is destroyed, any paymentId
 * query value is returned as an OK result, and the activity closes through its back handling. Any
 * other URL loads normally.
 */
package app.paypal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solvoto.devel.activity.paypal.PaypalWebviewActivity;

import util.AppStrings;

/**
 * Watches navigation in the PayPal web flow; reaching a /title?titleId= (or /title/?titleId=) URL ends the flow.
 */
public class PaypalWebViewClient extends WebViewClient {

    public final PaypalWebviewActivity activity;

    public PaypalWebViewClient(PaypalWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.showLoading();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The pattern needs at least two non-space characters after titleId=, and the first must
        // be a digit. So titleId=42 or titleId=4&x qualify, while a lone single digit such as
        // titleId=7 does not.
        if (AppStrings.regexFind("/title/?[?]titleId=\\d+\\S+",url)) {
            activity.binding.webView.destroy();
            Uri paypalUri = Uri.parse(url);
            // Without a paymentId no result is set here, and the activity still closes.
            if (!TextUtils.isEmpty(paypalUri.getQueryParameter("paymentId"))) {
                Intent intent = new Intent();
                intent.putExtra("paymentId", paypalUri.getQueryParameter("paymentId"));
                activity.setResult(Activity.RESULT_OK, intent);
            }
            activity.onBackPressed();
        } else {
            super.onPageStarted(view, url, favicon);
        }
    }
}
