/*
 * A full-screen activity that shows the sport layout's WebView and loads Constants.lp() joined
 * with Constants.sp() when a validated connection exists, or a bundled offline page otherwise.
 * onCreate runs the steps in order: layout, full-screen call, view settings, storing the view in
 * webView, then the load. The connection is checked only once, when the activity is created.
 */
package zz;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.onetv.vu.R;
import com.xplay.vupro.parent.apps.Constants;
import com.xplay.vupro.parent.utils.Utils;

public class XplaySports extends Activity {
    /**
     * Assigned in onCreate; it is null until then.
     */
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sport);
        Utils.FullScreenCall(this);

        WebView myWebView = findViewById(R.id.webview);
        myWebView.setBackgroundColor(Color.TRANSPARENT);
        myWebView.setWebViewClient(new WebViewClient());

        WebSettings webSettings = myWebView.getSettings();
        // Overview mode together with a wide viewport lays the page out at its declared width,
        // then zooms out to fit the screen.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        // The custom user agent is set before loadUrl, so the first request carries it.
        webSettings.setUserAgentString(Constants.ua());

        this.webView = myWebView;

        if (checkConnection()) {
            myWebView.loadUrl(Constants.lp().concat(Constants.sp()));
        } else {
            myWebView.loadUrl("file:///android_asset/offline.html");
        }
    }
    /**
     * Returns true only when the active network has both internet and validated capabilities. A
     * missing service, network or capabilities, or any exception, returns false.
     */
    private boolean checkConnection() {
        try {
            ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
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
