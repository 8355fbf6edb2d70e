/*
 * Stores one AppInfoModel as JSON under a single key in a private preferences file named after the
 * package, and reads it back with Gson.
 */
package com.xplay.vupro.parent.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.xplay.vupro.parent.parentmodel.AppInfoModel;

/**
 * Keeps the app info in the app's SharedPreferences as JSON.
 */
public class PreferenceHelper {
    private static final String APP_INFO = "app_info";
    private final SharedPreferences preferences;

    public PreferenceHelper(Context context) {
        // Naming the file after the package gives every instance the same file, so a model saved
        // through one helper is read by any other.
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public void setSharedPreferenceAppInfo(AppInfoModel appInfo) {
        preferences.edit().putString(APP_INFO, new Gson().toJson(appInfo)).apply();
    }

    public AppInfoModel getSharedPreferenceAppInfo() {
        // With nothing saved, the "{}" default parses to a model whose fields are all null, so
        // callers get a null ads address, not a null model.
        return new Gson().fromJson(preferences.getString(APP_INFO, "{}"), AppInfoModel.class);
    }
}
