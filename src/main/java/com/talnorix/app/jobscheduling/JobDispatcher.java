package com.talnorix.app.jobscheduling;

import android.content.Context;

import androidx.work.WorkManager;

/**
 * Entry point for the app's background jobs, which run on WorkManager. MainApplication
 * initializes it once; jobs then schedule themselves through it.
 */
public class JobDispatcher {

    private static Context appContext;

    private JobDispatcher() {
    }

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    public static WorkManager getWorkManager() {
        return WorkManager.getInstance(appContext);
    }
}
