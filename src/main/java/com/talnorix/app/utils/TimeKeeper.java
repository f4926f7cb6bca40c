/*
 * Gives the app a clock that follows the server's time rather than the device's wall clock. A
 * single eager instance keeps a server timestamp and the device uptime at which it was taken, and
 * later reads add the uptime elapsed since then. Until such a pair exists, reads fall back to the
 * device clock and start a background fetch. Only one fetch runs at a time, and its result is
 * stored under a class lock and reported as an analytics event.
 */
package com.talnorix.app.utils;

import android.os.SystemClock;
import android.provider.Settings;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.repository.rest.BaseRestApiCallback;
import com.talnorix.app.repository.rest.JumboRepo;
import com.talnorix.app.repository.rest.RestFailureObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

public class TimeKeeper {
  /**
   * Created when the class loads, so the application context must already be available, because
   * the constructor reads system settings through it.
   */
  private static final TimeKeeper INSTANCE = new TimeKeeper();

  private long fetchedServerTime;
  private long serverTimeFetchedAtDeviceUpTime;
  /**
   * Guards fetchServerTime so that at most one request is in flight; it is cleared on both success
   * and failure.
   */
  private AtomicBoolean isCurrentlyFetchingTime = new AtomicBoolean(false);

  private static final String TAG = "TimeKeeper";

  private TimeKeeper() {

    // When time and zone are set automatically, the device clock is used as the baseline and no
    // request is made.
    if (isDeviceTimeAuto() && isDeviceTimeZoneAuto()) {
      this.fetchedServerTime = System.currentTimeMillis();
      this.serverTimeFetchedAtDeviceUpTime = SystemClock.elapsedRealtime();
    } else {
      this.fetchServerTime();
    }
  }

  public static long currentTimeMillis() {
    if (INSTANCE.isSyncedWithServer()) {
      return INSTANCE.getTimeMillis();
    } else {
      // Not synced yet, so this starts a fetch that is skipped if one is already running, and
      // returns device time meanwhile.
      INSTANCE.fetchServerTime();
      return System.currentTimeMillis();
    }
  }

  public static long currentTimeSec() {
    return currentTimeMillis() / 1000;
  }

  private void fetchServerTime() {
    // A caller that loses the compare-and-set returns at once without waiting for the running
    // request.
    if (!isCurrentlyFetchingTime.compareAndSet(false, true)) return;

    final long requestTime = SystemClock.elapsedRealtime();

    JumboRepo.getInstance().getServerTimeStamp(new BaseRestApiCallback<Long>() {
      @Override
      public void onSuccess(Long result) {
        long responseTime = SystemClock.elapsedRealtime();
        saveServerTime(requestTime, responseTime, result);
        isCurrentlyFetchingTime.set(false);
      }

      @Override
      public void onFailure(RestFailureObject error) {
        isCurrentlyFetchingTime.set(false);
      }
    });
  }

  public static String getCurrentFormattedTime() {
    return getFormattedTime(TimeKeeper.currentTimeMillis());
  }

  public static String getFormattedTime(Long milliSeconds) {
    try {
      // Builds a day-month-year string with two-digit day and month; on any exception it falls
      // back to Date.toString.
      SimpleDateFormat lSimpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");

      return lSimpleDateFormat.format(new Date(milliSeconds));
    } catch (Exception e) {
      Date date = (new Date(milliSeconds));
      return date.toString();
    }
  }

  // Server time plus the device uptime elapsed since the server time was fetched
  private long getTimeMillis() {
    // For example, a server time T stored at uptime 10,000 ms and read at uptime 25,000 ms gives T
    // + 15,000.
    long deviceUpTimeDiff = SystemClock.elapsedRealtime() - serverTimeFetchedAtDeviceUpTime;
    return fetchedServerTime + deviceUpTimeDiff;
  }

  public static boolean isDeviceTimeAuto() {
    int autoTime = Settings.Global.getInt(MainApplication.getContext().getContentResolver(), Settings.Global.AUTO_TIME, 0);

    return (autoTime == 1);
  }

  public static boolean isDeviceTimeZoneAuto() {
    int autoTime = Settings.Global.getInt(MainApplication.getContext().getContentResolver(), Settings.Global.AUTO_TIME_ZONE, 0);

    return (autoTime == 1);
  }

  private boolean isSyncedWithServer() {
    // A zero in either field counts as never synced, which makes currentTimeMillis keep fetching.
    return !(serverTimeFetchedAtDeviceUpTime == 0 || fetchedServerTime == 0);
  }

  private void saveServerTime(long requestTime, long responseTime, long fetchedServerTime) {
    synchronized (TimeKeeper.class) {
      // The baseline uptime is taken when the result is saved, not at request time, so the round
      // trip is not subtracted from the stored server time.
      long deviceUpTime = SystemClock.elapsedRealtime();
      this.fetchedServerTime = fetchedServerTime;
      this.serverTimeFetchedAtDeviceUpTime = deviceUpTime;
      AnalyticsEvent.create(Event.ON_TIME_SYNCED_WITH_SERVER)
          .put("ttms", responseTime - requestTime)  // round-trip time in milliseconds
          .put("servertime", fetchedServerTime)
          .put("devuptime", deviceUpTime).build().dispatch();
    }
  }


}
