package com.talnorix.app.jobscheduling.jobs.heartbeat;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.Properties;
import com.talnorix.app.core.Constants;
import com.talnorix.app.jobscheduling.JobDispatcher;
import com.talnorix.app.utils.SharedPrefsManager;

import java.util.concurrent.TimeUnit;

/**
 * Periodic background heartbeat: each run counts itself in prefs and sends HEART_BEAT with the
 * running count, so the app is seen as installed and alive while it is not opened.
 */
public class HeartBeatJob extends Worker {

    private static final String UNIQUE_NAME = "heart_beat_job";
    private static final long INTERVAL_HOURS = 12;

    public HeartBeatJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Keeps an already scheduled heartbeat as it is.
     */
    public static void scheduleJob() {
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(HeartBeatJob.class,
                INTERVAL_HOURS, TimeUnit.HOURS).build();
        JobDispatcher.getWorkManager()
                .enqueueUniquePeriodicWork(UNIQUE_NAME, ExistingPeriodicWorkPolicy.KEEP, request);
        AnalyticsEvent.create(Event.HEART_BEAT_SCHEDULED).build().dispatch();
    }

    @NonNull
    @Override
    public Result doWork() {
        int count = SharedPrefsManager.getInstance().getInt(Constants.PREF_HEART_BEATS_SENT_COUNT) + 1;
        SharedPrefsManager.getInstance().setInt(Constants.PREF_HEART_BEATS_SENT_COUNT, count);
        AnalyticsEvent.create(Event.HEART_BEAT)
                .put(Properties.HEART_BEATS_COUNT, count)
                .build()
                .dispatch();
        return Result.success();
    }
}
