package com.melvivan.mcalgodb.master;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.crashlytics.android.Crashlytics;
import com.melvivan.mcalgodb.premium.PremiumManager;
import com.squareup.leakcanary.RefWatcher;

import io.fabric.sdk.android.Fabric;

public class RCAlgoApp extends Application {

    private RefWatcher refWatcher;

    /**
     * The cast assumes the manifest's application class is RCAlgoApp; any other Application throws
     * ClassCastException.
     */
    public static RefWatcher getRefWatcher(Context context) {
        RCAlgoApp application = (RCAlgoApp) context.getApplicationContext();
        return application.refWatcher;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());
        PremiumManager.getInstance(this); //Initialize
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The superclass call must come first so a base context exists before the call below.
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
