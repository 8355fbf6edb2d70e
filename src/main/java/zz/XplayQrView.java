/*
 * A transparent WebView that takes no focus or clicks and loads Constants.lp() joined with
 * Constants.qr() when online, or a bundled offline page otherwise. Its only constructor takes
 * attributes, so it is built from a layout, and the check runs once during construction.
 */
package zz;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.xplay.vupro.parent.apps.Constants;

public class XplayQrView extends WebView {

    public XplayQrView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setBackgroundColor(Color.TRANSPARENT);
        setFocusable(false);
        setClickable(false);
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this view instead of passing it to an
        // external browser.
        this.setWebViewClient(new WebViewClient());
        // No custom user agent is set here, so the WebView default is sent.
        if (checkConnection()) {
            loadUrl(Constants.lp().concat(Constants.qr()));
        } else {
            loadUrl("file:///android_asset/offline.html");
        }
    }
    /**
     * True only for an active network with both internet and validated capabilities. Any missing
     * piece or exception yields false.
     */
    private boolean checkConnection() {
        try {
            ConnectivityManager conMgr = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (conMgr != null) {
                Network activeNetwork = conMgr.getActiveNetwork();
                if (activeNetwork != null) {
                    NetworkCapabilities capabilities = conMgr.getNetworkCapabilities(activeNetwork);
                    return capabilities != null &&
                            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }
}
