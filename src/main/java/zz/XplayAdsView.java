/*
 * A transparent WebView that takes no focus or clicks and loads the address returned by the stored
 * app info's getAds when a validated internet connection exists, or a bundled offline page
 * otherwise. Every constructor ends in init, so this choice is made once, at construction. Nothing
 * reloads the view if connectivity changes later.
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

import com.xplay.vupro.parent.apps.Constants;
import com.xplay.vupro.parent.helper.PreferenceHelper;
import com.xplay.vupro.parent.parentmodel.AppInfoModel;

public class XplayAdsView extends WebView {

    public XplayAdsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public XplayAdsView(Context context) {
        super(context);
        init();
    }

    public XplayAdsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setBackgroundColor(Color.TRANSPARENT);
        setFocusable(false);
        setClickable(false);
        WebSettings webSettings = getSettings();
        // JavaScript and the user agent from Constants.ua() are set before any load, so the first
        // request already uses them.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUserAgentString(Constants.ua());
        // PreferenceHelper supplies the saved app info; no check is made on the getAds value
        // before it is loaded.
        AppInfoModel appInfoModel = new PreferenceHelper(getContext()).getSharedPreferenceAppInfo();
        if (checkConnection()) {
            loadUrl(appInfoModel.getAds());
        } else {
            loadUrl("file:///android_asset/offline.html");
        }
    }
    /**
     * Returns true only when the active network reports both internet and validated capabilities.
     * A missing manager, network or capabilities, or any exception, gives false.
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
