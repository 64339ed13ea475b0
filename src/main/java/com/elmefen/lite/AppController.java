/*
 * Runs once per process start, and the order matters: AppSession.build reads its values from the
 * store, so AppPreferences.load has to run first.
 */
package com.elmefen.lite;

import android.app.Application;

/**
 * The Application named in the manifest. Loads the settings store and the login session before
 * any screen starts, so AppConfig, AppPreferences and AppSession can be used from the first one.
 */
public class AppController extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppPreferences.load(this);
        AppSession.build();
    }
}
