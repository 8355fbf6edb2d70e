package com.xplay.vupro.parent.utils;

import android.app.Activity;
import android.view.View;

public class Utils {

    /**
     * Hides the navigation and status bars; they come back for a moment on a swipe.
     */
    public static void FullScreenCall(Activity activity) {
        // The LAYOUT flags lay content out as if the bars were already hidden, so it does not
        // shift when they reappear.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
