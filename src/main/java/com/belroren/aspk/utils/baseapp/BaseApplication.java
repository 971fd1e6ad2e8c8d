/*
 * Application subclass that keeps itself in a static field for getAppContext and initializes the
 * xUtils library at startup.
 */
package com.belroren.aspk.utils.baseapp;

import android.app.Application;
import android.content.Context;

import org.xutils.x;

public class BaseApplication extends Application {
    private static BaseApplication baseApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
        x.Ext.init(this);
    }

    public static Context getAppContext() {
        return baseApplication;
    }
}
