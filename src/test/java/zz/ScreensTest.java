/*
 * Robolectric tests of what the screens show: each web view loads the offline asset unless the
 * active network reports both internet and validated, and then loads its own page. Network state
 * is set through the shadow ConnectivityManager, and image state through files in the app cache. A
 * screen reads both when it is set up, so each check after a change builds a new activity or
 * reruns loadImage.
 */
package zz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.onetv.vu.R;
import com.xplay.vupro.MainActivity;
import com.xplay.vupro.parent.apps.Constants;
import com.xplay.vupro.parent.helper.PreferenceHelper;
import com.xplay.vupro.parent.parentmodel.AppInfoModel;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static final String OFFLINE = "file:///android_asset/offline.html";

    /**
     * Replaces the active network's capabilities with exactly the ones given.
     */
    private static void network(int... capabilities) {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        for (int capability : capabilities) {
            shadowOf(caps).addCapability(capability);
        }
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), caps);
    }

    private static void online() {
        network(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    private static MainActivity main() {
        return Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * The cast lets the custom views, typed as View here, be read through the WebView shadow.
     */
    private static String loaded(View webView) {
        return shadowOf((WebView) webView).getLastLoadedUrl();
    }

    private static String sportsUrl() {
        return loaded(Robolectric.setupActivity(XplaySports.class).webView);
    }

    @Test
    public void sportsScreen() {
        XplaySports sports = Robolectric.setupActivity(XplaySports.class);
        assertEquals(OFFLINE, loaded(sports.webView));
        assertEquals(Constants.ua(), sports.webView.getSettings().getUserAgentString());
        // Masking keeps only these three bits, so any layout flags also set do not break the
        // equality.
        int flags = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        assertEquals(flags, sports.getWindow().getDecorView().getSystemUiVisibility() & flags);
        online();
        assertEquals(Constants.lp() + Constants.sp(), sportsUrl());
    }

    @Test
    public void internetWithoutValidationIsOffline() {
        // Internet alone, without validated, still counts as offline.
        network(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        assertEquals(OFFLINE, sportsUrl());
    }

    @Test
    public void adViewLoadsStoredAdsAddressWhenOnline() {
        AppInfoModel appInfo = new AppInfoModel();
        appInfo.setAds(Constants.lp() + "ads");
        // The address is saved before the activity is built, so the ads view can read it during
        // setup.
        new PreferenceHelper(RuntimeEnvironment.getApplication()).setSharedPreferenceAppInfo(appInfo);
        XplayAdsView ads = main().findViewById(R.id.ads);
        // Even with a stored address, the view stays on the offline page until the network is
        // online.
        assertEquals(OFFLINE, loaded(ads));
        assertEquals(Constants.ua(), ads.getSettings().getUserAgentString());
        online();
        // Online, the view loads the stored string exactly as saved.
        assertEquals(appInfo.getAds(), loaded(main().findViewById(R.id.ads)));
    }

    @Test
    public void qrViewLoadsQrPageWhenOnline() {
        assertEquals(OFFLINE, loaded(main().findViewById(R.id.qr)));
        online();
        assertEquals(Constants.lp() + Constants.qr(), loaded(main().findViewById(R.id.qr)));
    }

    @Test
    public void logoPrefersOldImageThenImageThenDrawable() throws Exception {
        XplayView logo = main().findViewById(R.id.logo);
        // The logo reads image0.jpg and falls back to home_logo; the background uses image1.jpg
        // and background_gradient.
        checkImages(logo, logo::loadImage, "image0.jpg", R.drawable.home_logo);
    }

    @Test
    public void backgroundPrefersOldImageThenImageThenGradient() throws Exception {
        XplayViewBG background = main().findViewById(R.id.background);
        checkImages(background, background::loadImage, "image1.jpg", R.drawable.background_gradient);
    }

    /**
     * Checks three steps in order: with no cached file the fallback resource is shown, then a red
     * file under the plain name, then a blue file under the old_ name, which wins although the
     * plain file is still there.
     */
    private static void checkImages(ImageView view, Runnable loadImage, String name, int fallback) throws Exception {
        assertEquals(fallback, shadowOf(view.getDrawable()).getCreatedFromResId());
        File cache = view.getContext().getCacheDir();
        write(new File(cache, name), Color.RED);
        loadImage.run();
        // A margin is used instead of an exact colour because JPEG compression shifts the pixel
        // values a little.
        assertTrue(Color.red(pixel(view)) > 200);
        write(new File(cache, "old_" + name), Color.BLUE);
        loadImage.run();
        assertTrue(Color.blue(pixel(view)) > 200);
    }

    private static void write(File file, int colour) throws Exception {
        // An 8 by 8 bitmap of one colour, so any pixel carries that colour.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }

    private static int pixel(ImageView view) {
        // The cast holds only after loadImage has set a decoded bitmap; the fallback drawables are
        // not read this way.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
    }
}
