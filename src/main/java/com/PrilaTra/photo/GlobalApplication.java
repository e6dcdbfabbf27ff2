/*
 * Sets up the process once, before any activity runs: it installs MultiDex, sets the logger's
 * debug flag from BuildConfig, and initialises the toast and preference helpers with the
 * application context.
 */
package com.PrilaTra.photo;

import android.app.Application;
import android.content.Context;
import android.os.StrictMode;
import android.support.multidex.MultiDex;

import com.ZaldeVan.cache.Logger;
import com.ZaldeVan.cache.PrefUtil;
import com.ZaldeVan.cache.ToastHelper;

public class GlobalApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.setDebug(BuildConfig.DEBUG);
        ToastHelper.init(getApplicationContext());
        PrefUtil.init(getApplicationContext());
        // A VmPolicy built with no detections replaces any earlier one, so no VM violations are
        // reported.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so secondary-dex classes can be loaded by then.
        MultiDex.install(this);
    }
}
