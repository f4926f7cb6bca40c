/*
 * Sets up process-wide services when the app process starts, and reacts when the app moves between
 * foreground and background. onCreate initializes Firebase, the remote-config defaults, the
 * push-notification SDK, an activity-lifecycle helper, analytics and several singletons. It then
 * creates notification channels on API 26 and later. The helper is given this application as its
 * listener, so it can call the onStart, onStop, onPause and onResume overrides here. onStart and
 * onStop pair a network receiver registration and drive SessionManager and cart sync. Static
 * helpers expose the single instance, its context, a main-thread handler and toasts that are
 * always posted to the main thread.
 */
package com.talnorix.app.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import androidx.multidex.MultiDexApplication;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talnorix.app.R;
import com.talnorix.app.analytics.Analytics;
import com.talnorix.app.cart.infra.CartManager;
import com.talnorix.app.distributor.utils.FileUploadManager;
import com.talnorix.app.jobscheduling.JobDispatcher;
import com.talnorix.app.localization.LocalizationManager;
import com.talnorix.app.login.AuthManger;
import com.talnorix.app.login.CustomerProfileManager;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.mvt.MvtFramework;
import com.talnorix.app.notifs.moengagecore.JtNotificationManager;
import com.talnorix.app.prompt.AppDataLevelHandler;
import com.talnorix.app.utils.LocaleHelper;
import com.talnorix.app.utils.Logger;
import com.talnorix.app.utils.NetworkChangeReceiver;
import com.talnorix.app.utils.SharedPrefsManager;
import com.talnorix.app.utils.imageloader.JtImageLoader;
import com.moengage.core.MoEngage;
import com.moengage.core.config.NotificationConfig;

import d2.c_2;

import io.branch.referral.Branch;

public class MainApplication extends MultiDexApplication implements AppLifecycleHelper.LifeCycleCallbackListener {
    private static final String APP_ID_MO_ENGAGE = "YOUR_MOENGAGE_APP_ID";

    private static final String TAG = "MainApplication";

    /**
     * Assigned in the constructor, which Android runs when it creates the Application for the
     * process. The static getters below depend on it being set, and getContext dereferences it
     * directly.
     */
    private static MainApplication instance;
    private AppLifecycleHelper lifecycleHelper;
    /**
     * Created lazily on first use and bound to the main looper, so anything posted to it runs on
     * the UI thread.
     */
    private static Handler sMainThreadHandler;

    public AppDataLevelHandler appDataLevelHandler = new AppDataLevelHandler();

    public MainApplication() {
        instance = MainApplication.this;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static MainApplication getInstance() {
        if (instance == null) {
            Logger.e(TAG, "Main application instance should never be null");
        }
        return instance;
    }

    public static Handler getMainThreadHandler() {
        if (sMainThreadHandler == null) {
            sMainThreadHandler = new Handler(Looper.getMainLooper());
        }
        return sMainThreadHandler;
    }

    /**
     * Reads the stored launch count and returns 0 when no value has been saved.
     */
    public static int getNoOfAppLaunch() {
        return SharedPrefsManager.getInstance().getInt("no-of-app-launch", 0);
    }

    /**
     * Delegates to lifecycleHelper, which is only assigned in onCreate, so callers need the
     * application to be created first; the same holds for isApplicationInForeground.
     */
    public static boolean isApplicationVisible() {
        return getInstance().lifecycleHelper.isApplicationVisible();
    }

    /**
     * Returns the stored "show_multiple_pn" flag, which defaults to true when it is absent;
     * onCreate passes it into the notification config.
     */
    private boolean getNotificationType() {
        boolean showBulkNotification = false;
        if (SharedPrefsManager.getInstance().getBoolean("show_multiple_pn", true)) {
            showBulkNotification = true;
        }
        return showBulkNotification;
    }

    public static boolean isApplicationInForeground() {
        return getInstance().lifecycleHelper.isApplicationInForeground();
    }

    /**
     * Toasts have to be shown from a looper thread, so the work is posted to the main handler. A
     * null or empty message is dropped inside the posted runnable rather than before posting.
     */
    public static void showToast(String msg, final int duration) {
        // ensure we are showing the Toast in main thread.
        getMainThreadHandler().post(()->{
            if(TextUtils.isEmpty(msg)){
                return;
            }
            Toast.makeText(getContext(), msg, duration).show();
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Logger.d(TAG, "onConfigurationChanged: language in new config is " + newConfig.locale.getLanguage());
        super.onConfigurationChanged(newConfig);
        // Runs after super so the helper sees the configuration already applied to the
        // application.
        LocaleHelper.onMainApplicationConfigurationChanged(this, newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.i(TAG, "onCreate");

        c_2.a(this);
        // Firebase is initialized before remote config is fetched on the next line, because
        // FirebaseRemoteConfig.getInstance needs a default FirebaseApp.
        FirebaseApp.initializeApp(getContext());
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);

        // initialize sharedPref Manager
        SharedPrefsManager.getInstance();

        // The bulk-notification flag must be read before the NotificationConfig below is built,
        // since it is passed to that constructor.
        boolean showBulkNotification = getNotificationType();

        NotificationConfig configBuilder = new NotificationConfig(R.drawable.ic_notif_icon_statusbar, R.drawable.ic_jt_green_logo,
                R.color.moe_notification_color, showBulkNotification, true, true);

        MoEngage moEngage = new MoEngage.Builder(this, APP_ID_MO_ENGAGE)
                .configureNotificationMetaData(configBuilder).build();
        MoEngage.initialiseDefaultInstance(moEngage);
        // The helper receives this application as its listener, and registering it for activity
        // callbacks is what lets it drive the onStart and onStop overrides below.
        lifecycleHelper = new AppLifecycleHelper(MainApplication.this);
        MainApplication.this.registerActivityLifecycleCallbacks(lifecycleHelper);

        // init locale to the main application context prior to the other inits
        LocaleHelper.initialize(MainApplication.this);

        //Initialize Analytics in Main Thread
        Analytics.initialize();
        // Called only to create the singleton early; the returned instance is discarded.
        MessagesManager.getInstance();
        JtNotificationManager.initialize();

        MvtFramework.initialize(this);

        JobDispatcher.initialize(this);

        FileUploadManager.INSTANCE.getInstance();
        FirebaseValuesManager.INSTANCE.getInstance();

        Branch.enableLogging();
        // Branch object initialization
        Branch.getAutoInstance(this);
        // NotificationChannel exists only from API 26, so older devices skip channel creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannels, but only on API 26+ because the NotificationChannel class is new and not in the support library
            initializeNotificationChannels();
        }

        // Send the analytics data to crashlytics.
        new Thread(CustomerProfileManager::updateFirebaseCrashlyticsAnalytics).start();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Lets the image loader release its memory caches when the system reports low memory.
        JtImageLoader.onLowMemory(this);
        Logger.i(TAG, "onLowMemory");
    }

    @Override
    public void onPause() {
        Logger.i(TAG, "onPause");
    }

    @Override
    public void onResume() {
        Logger.i(TAG, "onResume");
    }

    /**
     * Order matters here: the session check runs first, so a session that has been idle for more
     * than 30 minutes is replaced before foreground work and cart sync use it.
     */
    @Override
    public void onStart() {
        Logger.i(TAG, "onStart");

        MvtFramework.getInstance().updateMixpanelConfig();

        //Register for network related activity like wifi/mobile data
        registerReceiver(NetworkChangeReceiver.getInstance(), NetworkChangeReceiver.getIntentFilter());

        SessionManager.getInstance().checkAndStartSessionIfRequired();
        SessionManager.getInstance().applicationForeGrounded();

        // Cart sync only runs for a valid logged-in user, and this same check is repeated in
        // onStop.
        if (AuthManger.getInstance().isValidUser()) {
            CartManager.getInstance().triggerSyncCart();
        }

        MvtFramework.getInstance().syncTestInfoToServer();

        LocalizationManager.INSTANCE.refreshIfRequired();
    }

    @Override
    public void onStop() {
        Logger.i(TAG, "onStop");
        // unregisterReceiver throws if the receiver is not registered. Catching the exception lets
        // the session and analytics steps below still run; the error is logged and reported.
        try {
            unregisterReceiver(NetworkChangeReceiver.getInstance());
        } catch (Exception ex) {
            ex.printStackTrace();
            Logger.e(TAG, ex.getMessage());
            ErrorConsumer.INSTANCE.sendError(ex);
        }
        // Records the current time as the last user activity, which starts the 30-minute
        // inactivity window checked on the next onStart.
        SessionManager.getInstance().applicationBackgrounded();
        Analytics.getInstance().onApplicationStopped();
        if (AuthManger.getInstance().isValidUser()) {
            CartManager.getInstance().triggerSyncCart();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void initializeNotificationChannels() {
        Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getContext().getPackageName()
                + "/" + R.raw.beep);
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();

        // Four channels use default importance. The invoice-download channel uses low importance,
        // which Android shows without playing a sound.
        AppNotificationChannel ntfChannelTransaction = AppNotificationChannel.TRANSACTION;
        createNotificationChannel(ntfChannelTransaction.getChannelId(), ntfChannelTransaction.getChannelName(), NotificationManager.IMPORTANCE_DEFAULT, uri, audioAttributes);
        AppNotificationChannel ntfChannelPromotional = AppNotificationChannel.PROMOTIONAL;
        createNotificationChannel(ntfChannelPromotional.getChannelId(), ntfChannelPromotional.getChannelName(), NotificationManager.IMPORTANCE_DEFAULT, uri, audioAttributes);
        AppNotificationChannel ntfChannelEducational = AppNotificationChannel.EDUCATIONAL;
        createNotificationChannel(ntfChannelEducational.getChannelId(), ntfChannelEducational.getChannelName(), NotificationManager.IMPORTANCE_DEFAULT, uri, audioAttributes);
        AppNotificationChannel ntfChannelInformative = AppNotificationChannel.INFORMATIVE;
        createNotificationChannel(ntfChannelInformative.getChannelId(), ntfChannelInformative.getChannelName(), NotificationManager.IMPORTANCE_DEFAULT, uri, audioAttributes);
        AppNotificationChannel ntfChannelInvoiceDownload = AppNotificationChannel.INVOICE_DOWNLOAD;
        createNotificationChannel(ntfChannelInvoiceDownload.getChannelId(), ntfChannelInvoiceDownload.getChannelName(), NotificationManager.IMPORTANCE_LOW, uri, audioAttributes);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel(String channelId, String channelName, int importance, Uri uri, AudioAttributes audioAttributes) {
        // Android keeps the importance and sound of a channel that already exists with the same
        // id, so calling this on every launch mainly refreshes the channel name.
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.setSound(uri, audioAttributes);
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(channel);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Forwards the trim level to the image loader so it can shrink its caches in proportion.
        JtImageLoader.onTrimMemory(this, level);
        Logger.i(TAG, "onTrimMemory " + level);
    }

    /**
     * Displays toast with the given string with message formatted with the suplied args
     */
    public static void showToast(@StringRes int messageId, Object... args) {
        // The message is formatted through MessagesManager with the given args and then shown with
        // Toast.LENGTH_LONG on the main thread.
        showToast(MessagesManager.getString(messageId, args));
    }


    /**
     * Displays toast with the given string
     */
    public static void showToast(String message) {
        showToast(message, Toast.LENGTH_LONG);
    }
}
