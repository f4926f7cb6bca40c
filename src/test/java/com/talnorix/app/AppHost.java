package com.talnorix.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import backend.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * What Android does for the app, done by Robolectric: the backend stand-in on loopback with the app pointed at it,
 * the launcher or a VIEW intent resolved through the manifest, the activities the app starts, and a user's taps.
 */
public abstract class AppHost {

    protected static final BackendServer backend;

    static {
        // On Android the VM is "Dalvik": Retrofit then delivers its callbacks on the main thread, as the app expects.
        System.setProperty("java.vm.name", "Dalvik");
        backend = BackendServer.start(Integer.getInteger("backend.port", 0));
        System.setProperty("backend.url", backend.baseUrl());
    }

    protected Activity activity;

    /** Taps the app's icon: the MAIN/LAUNCHER activity of the manifest, then whatever it starts. */
    protected Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /**
     * Logs in from the launcher as a user would: phone number, the OTP the backend stand-in "sent", then name and PIN
     * code and a language where the app asks for them, until the home screen is up.
     */
    protected Activity logIn(String phone) throws Exception {
        launch();
        if (activity.findViewById(R.id.et_phone_number) != null) {
            type(R.id.et_phone_number, phone);
            tap(R.id.bt_continue);
            type(R.id.et_otp, backend.lastOtp(phone));
            tap(R.id.bt_continue);
            followStarted();
        }
        if (activity.findViewById(R.id.et_name) != null) {
            type(R.id.et_name, "Test Shop");
            type(R.id.et_pin_code, "560001");
            tap(R.id.bt_get_started);
            followStarted();
        }
        if (activity.findViewById(R.id.rv_language_list) != null) {
            androidx.recyclerview.widget.RecyclerView languages = view(R.id.rv_language_list);
            click(languages.getChildAt(0));
            tap(R.id.bt_continue_language);
            followStarted();
        }
        return activity;
    }

    /** Delivers a VIEW intent with this URI, as Android does for a link the app's manifest claims. */
    protected Activity openLink(String uri) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(context, info.activityInfo.name);
        return start(intent);
    }

    /** The activities this test started that Android has not yet destroyed. */
    private final List<org.robolectric.android.controller.ActivityController<? extends Activity>> alive = new ArrayList<>();

    protected Activity start(Intent intent) throws Exception {
        startProviders();
        // As on Android, an activity that has finished is paused, stopped and destroyed, so it no longer takes events.
        for (int i = alive.size() - 1; i >= 0; i--) {
            if (alive.get(i).get().isFinishing()) {
                alive.remove(i).close();
            }
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
        alive.add(controller);
        activity = controller.get();
        if (!activity.isFinishing()) { // as on Android, an activity that finishes in onCreate is neither started nor resumed
            controller.start().postCreate(null).resume().visible();
        }
        settle();
        return followStarted();
    }

    private static Application providersStartedFor;

    /** Android creates the manifest's content providers (WorkManager's start-up, the file provider) with the process. */
    private static void startProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (providersStartedFor == app) {
            return;
        }
        providersStartedFor = app;
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    /** Starts the activities the current one asked for, as the system would. */
    protected Activity followStarted() throws Exception {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null || next.getComponent() == null ? activity : start(next);
    }

    /**
     * Starts the activity that the current one asked for a result from, as the system would, taking its start off the
     * queue of started activities; it becomes the current one.
     */
    protected ShadowActivity.IntentForResult openForResult() throws Exception {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        if (request == null) {
            throw new AssertionError("nothing was started for a result from " + activity);
        }
        shadowOf(activity).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(request.intent.getComponent().getClassName()).asSubclass(Activity.class);
        activity = Robolectric.buildActivity(type, request.intent).setup().get();
        settle();
        return request;
    }

    /** Lets the main looper run while the app's calls to the backend stand-in come back. */
    protected static void settle() throws InterruptedException {
        long wait = Long.getLong("start.settle.ms", 1500L);
        long until = System.currentTimeMillis() + wait;
        long clockUntil = SystemClock.uptimeMillis() + wait;
        // Both clocks run the full wait: the real one for the backend's replies, the looper's for the app's delays.
        while (System.currentTimeMillis() < until || SystemClock.uptimeMillis() < clockUntil) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T view(int id) {
        View view = activity.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id) + " on " + activity);
        }
        return (T) view;
    }

    protected void type(int id, String text) {
        EditText field = view(id);
        field.requestFocus();
        field.setText(text);
    }

    protected void tap(int id) throws Exception {
        click(view(id));
        settle();
    }

    /**
     * A finger's tap: only a view that is shown (it and every parent visible, in a window), enabled, and laid out with a
     * size and some part of it on the screen takes it, and only where nothing else (a drawer, a card, a dialog) lies
     * over the centre of that part.
     */
    protected static void click(View view) {
        reachable(view);
        String cover = cover(view);
        if (cover != null) {
            throw new AssertionError("a user can't tap " + view + ": " + cover);
        }
        view.performClick();
    }

    /**
     * What a finger on the centre of the view's part on the screen would touch instead of the view, or null: a window
     * of its screen above it there (a dialog, a popup), or in its own window the view a touch down there reaches (sent
     * down and then cancelled, as Android hands it from the top of the tree: later and higher views first, a parent
     * that takes it first, a view that takes no touch lets it through).
     */
    private static String cover(View view) {
        View root = view.getRootView();
        Rect part = new Rect();
        view.getGlobalVisibleRect(part);
        int[] at = new int[2];
        root.getLocationOnScreen(at);
        float x = part.exactCenterX();
        float y = part.exactCenterY();
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        List<WindowManager.LayoutParams> params = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mParams");
        int index = windows.indexOf(root);
        if (index < 0) {
            return "its window is not on the screen";
        }
        for (int i = 0; i < windows.size(); i++) {
            View window = windows.get(i);
            WindowManager.LayoutParams p = params.get(i);
            int[] w = new int[2];
            window.getLocationOnScreen(w);
            boolean above = p.type > params.get(index).type || p.type == params.get(index).type && i > index;
            boolean modal = (p.flags & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0;
            boolean inside = new Rect(w[0], w[1], w[0] + window.getWidth(), w[1] + window.getHeight()).contains((int) (at[0] + x), (int) (at[1] + y));
            boolean ours = p.token != null && (p.token == params.get(index).token || p.token == root.getWindowToken());
            if (above && ours && window.getVisibility() == View.VISIBLE && window.getWidth() > 0 && window.getHeight() > 0
                    && (p.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0 && (modal || inside)) {
                return "a window (" + texts(window) + ") lies over it";
            }
        }
        long time = SystemClock.uptimeMillis();
        View touched = root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0)) ? root : null;
        while (touched instanceof ViewGroup && ReflectionHelpers.getField(touched, "mFirstTouchTarget") != null) {
            touched = ReflectionHelpers.getField(ReflectionHelpers.getField(touched, "mFirstTouchTarget"), "child");
        }
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_CANCEL, x, y, 0));
        for (View inner = touched; inner != null; inner = inner.getParent() instanceof View ? (View) inner.getParent() : null) {
            if (inner == view) {
                return null;
            }
        }
        return touched == null ? "nothing there takes a touch" : touched + " lies over it and takes the touch";
    }

    /** Refuses, as a finger would find nothing there, a view that is not shown, disabled, with no size or off the screen. */
    private static void reachable(View view) {
        if (!view.isShown() || !view.isEnabled()) {
            throw new AssertionError("a user can't tap " + view + (view.isShown() ? ": it is disabled" : ": it is not shown"));
        }
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("a user can't tap " + view + ": it has no size (" + view.getWidth() + "x" + view.getHeight() + ")");
        }
        if (!view.getGlobalVisibleRect(new Rect())) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            throw new AssertionError("a user can't tap " + view + ": no part of it is on the screen (it is at " + at[0] + "," + at[1]
                    + ", the screen " + view.getRootView().getWidth() + "x" + view.getRootView().getHeight() + ")");
        }
    }

    /** Whether a user sees the view: shown, with a size, some part of it on the screen. */
    protected static boolean seen(View view) {
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(new Rect());
    }

    /**
     * A finger's touch (down, then up) on the screen at the centre of a view that click would take: the window gets it,
     * so whatever lies on top there (a dialog-like overlay, a drawer's scrim) takes it, not necessarily the view.
     */
    protected void touchAt(View view) throws Exception {
        reachable(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /**
     * The user swipes the lists and scrolling columns that hold the view until it is in sight, as far as they scroll (a
     * pager's page is not turned).
     */
    protected static void scrollTo(View view) throws InterruptedException {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        settle();
    }

    /** The user swipes the list until the view with this text is in sight, as before a tap on it. */
    protected void scrollToText(String text) throws InterruptedException {
        View view = withText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts());
        }
        scrollTo(view);
    }

    /** The texts a user sees on the screen, in layout order. */
    protected List<String> texts() {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts shown under root (a list, a dialog's window), in layout order. */
    protected static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        return texts;
    }

    /** Whether a text starts with this name, as a product card's title does (its name, then its pack size). */
    protected static boolean hasTitle(List<String> texts, String name) {
        for (String text : texts) {
            if (text.startsWith(name)) {
                return true;
            }
        }
        return false;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * logIn, then lets the main looper's clock run out the second the OTP screen shows "verified" before it moves on:
     * on a busy machine settle() may let less of the app's time pass than that.
     */
    protected Activity logInAndWait(String phone) throws Exception {
        logIn(phone);
        if (activity.findViewById(R.id.et_otp) != null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            settle();
            followStarted();
        }
        return activity;
    }

    /** Lets the main looper run until the condition holds (at most 20 s), for screens that wait on the backend stand-in. */
    protected static void settleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long until = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The fragments on the screen that the user sees, innermost last. */
    protected List<String> shownFragments() {
        List<String> names = new ArrayList<>();
        collectFragments(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), names);
        return names;
    }

    private static void collectFragments(List<Fragment> fragments, List<String> names) {
        for (Fragment fragment : fragments) {
            if (fragment.isVisible()) {
                names.add(fragment.getClass().getSimpleName());
                collectFragments(fragment.getChildFragmentManager().getFragments(), names);
            }
        }
    }

    /** The visible views of a type on the screen, in layout order (for bound views the layout gives no id). */
    protected <T extends View> List<T> shown(Class<T> type) {
        List<T> found = new ArrayList<>();
        collectViews(activity.getWindow().getDecorView(), type, found);
        return found;
    }

    private static <T extends View> void collectViews(View view, Class<T> type, List<T> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectViews(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /** The first visible view under root that shows exactly this text, or null. */
    protected static View withText(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collectViews(root, TextView.class, found);
        for (TextView view : found) {
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        return null;
    }

    /**
     * Taps the copy of this text that the user sees and a finger reaches, the one on top (or its nearest clickable
     * parent); refuses, as click does, where nothing a finger could hit there takes the tap.
     */
    protected void tapText(String text) throws Exception {
        String refused = null;
        for (TextView view : shown(TextView.class)) {
            if (text.equals(view.getText().toString()) && seen(view)) {
                View target = view;
                while (!target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                String cover = target.isClickable() ? cover(target) : "it reaches nothing that takes it";
                if (cover == null) {
                    click(target);
                    settle();
                    return;
                }
                refused = refused != null ? refused : "a user's tap on \"" + text + "\" fails: " + cover;
            }
        }
        throw new AssertionError(refused != null ? refused : "no \"" + text + "\" seen in " + texts());
    }

    /** A camera app on the device, and the camera permission granted, as a user would allow it. */
    protected void installCamera(String... permissions) {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        shadowOf(app).grantPermissions(permissions);
    }

    /** The app's file behind a FileProvider URI (content://<authority>/<root name>/<path>), by the manifest's roots. */
    private File providedFile(Uri uri) {
        String root = uri.getPathSegments().get(0);
        String path = uri.getPath().substring(root.length() + 2);
        File base = "external_files".equals(root) ? activity.getExternalFilesDir(null)
            : "cache".equals(root) ? activity.getCacheDir() : activity.getFilesDir();
        return new File(base, path);
    }

    /** The camera app answers the app's capture request: a photo written where the app asked, then RESULT_OK. */
    protected void cameraTakesPhoto() throws Exception {
        Intent capture = shadowOf(activity).getNextStartedActivity();
        if (capture == null || !MediaStore.ACTION_IMAGE_CAPTURE.equals(capture.getAction())) {
            throw new AssertionError("the app did not ask the camera for a photo: " + capture);
        }
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 120, 40));
        try (OutputStream out = new FileOutputStream(providedFile(output))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        settle();
    }

    /**
     * A new customer signs up through login: phone number and OTP, name and PIN code (allowing the location prompt
     * that follows), then a language, until the home screen is up. Each screen is waited for.
     */
    protected Activity register(String phone, String pinCode) throws Exception {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        launch();
        type(R.id.et_phone_number, phone);
        tap(R.id.bt_continue);
        type(R.id.et_otp, backend.lastOtp(phone));
        tap(R.id.bt_continue);
        for (int i = 0; i < 10 && activity.findViewById(R.id.et_name) == null; i++) {
            settle();
        }
        type(R.id.et_name, "New Shop");
        type(R.id.et_pin_code, pinCode);
        tap(R.id.bt_get_started);
        for (int i = 0; i < 10 && (activity.findViewById(R.id.rv_language_list) == null
                || ((ViewGroup) activity.findViewById(R.id.rv_language_list)).getChildCount() == 0); i++) {
            settle();
        }
        click(((ViewGroup) view(R.id.rv_language_list)).getChildAt(0));
        tap(R.id.bt_continue_language);
        return followStarted();
    }

    /**
     * An order the customer placed earlier, sent to the backend stand-in as the app's cart sends one (for screens that
     * show past purchases: scratch cards, scheme progress).
     */
    protected static void orderPlacedEarlier(String phone, String listingId, int quantity) throws Exception {
        String customerId = java.util.UUID.nameUUIDFromBytes(("customer:" + phone).getBytes(java.nio.charset.StandardCharsets.UTF_8))
                .toString();
        String body = "{\"cartDetails\":{\"customerID\":\"" + customerId + "\",\"activeCartItems\":[{\"listingDetails\":"
                + "{\"listingId\":\"" + listingId + "\"},\"selectedQuantity\":" + quantity + "}]}}";
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(backend.baseUrl() + "order/cart/v4")
                .openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        if (connection.getResponseCode() != 200) {
            throw new AssertionError("the order was refused: " + connection.getResponseCode());
        }
    }

    /** A finger drawn across the view from one side to the other, row after row (a scratch card's cover). */
    protected static void scratch(View view) {
        long time = SystemClock.uptimeMillis();
        int width = view.getWidth();
        int height = view.getHeight();
        for (int y = 10; y < height && view.getVisibility() == View.VISIBLE; y += 40) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 0, y, 0));
            for (int x = 0; x <= width; x += 20) {
                view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, y, 0));
            }
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, width, y, 0));
        }
    }

    /** Draws frames as the screen would, so a drawer's slide (run from draw) comes to its end. */
    protected void drawFrames() {
        View decor = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 40; i++) {
            decor.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** A tap on the home toolbar's drawer button (its navigation button) opens the drawer; its slide runs to the end. */
    protected void openDrawer() throws Exception {
        androidx.drawerlayout.widget.DrawerLayout drawer = view(R.id.drawerLayout);
        if (drawer.isDrawerOpen(androidx.core.view.GravityCompat.START)) {
            return;
        }
        ViewGroup toolbar = view(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                click(toolbar.getChildAt(i));
                drawFrames();
                settle();
                return;
            }
        }
        throw new AssertionError("no drawer button on the home toolbar");
    }

    /**
     * The user presses the device's back button: the window's focused view takes it first (the first-visit tour's step
     * over the home screen closes), else the activity goes back.
     */
    protected void pressBack() throws Exception {
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        settle();
    }

    /**
     * The user closes what the home screen brings up over itself at a start, as one who skips it: the delivery survey
     * (its close button; it asks again on a later start) and the first-visit tour's step (the back button), then the
     * drawer that step opened.
     */
    protected void closePrompts() throws Exception {
        closeSurvey();
        if (!shown(com.getkeepsafe.taptargetview.TapTargetView.class).isEmpty()) {
            pressBack();
            androidx.drawerlayout.widget.DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
            if (drawer != null && drawer.isDrawerOpen(androidx.core.view.GravityCompat.START)) {
                pressBack();
                drawFrames();
            }
        }
    }

    /** The user closes the delivery survey, where it shows, by its close button (it asks again on a later start). */
    protected void closeSurvey() throws Exception {
        Fragment survey = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("SurveyDialog");
        if (survey != null && survey.getView() != null) {
            click(survey.requireView().findViewById(R.id.iv_close));
            settle();
        }
    }

    /** A My Orders day's item row that shows this text, the day's list scrolled until it is in view. */
    protected View orderDayRow(String text) throws Exception {
        androidx.recyclerview.widget.RecyclerView items = view(R.id.rv_order_items_list);
        for (int position = 0; position < items.getAdapter().getItemCount(); position++) {
            items.scrollToPosition(position);
            settle();
            for (int i = 0; i < items.getChildCount(); i++) {
                if (withText(items.getChildAt(i), text) != null) {
                    return items.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no row with " + text);
    }

    /** The user closes the prompt card (the cart's free-delivery nudge), where it shows, by its close button. */
    protected void closePromptCard() throws Exception {
        for (Fragment shown : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (shown instanceof com.talnorix.app.prompt.PromptFragment && shown.isVisible()) {
                click(shown.requireView().findViewById(R.id.close_layout));
                settle();
                return;
            }
        }
    }

    /** The user scrolls the open drawer's menu down to its last item. */
    protected void scrollDrawerMenuToItsEnd() throws Exception {
        androidx.recyclerview.widget.RecyclerView menu = view(R.id.menuItemsRecycler);
        settleUntil(() -> menu.getChildCount() > 0);
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        settle();
    }

    /** The device's network goes up or down (Wi-Fi connected or disconnected), as the connectivity service reports it. */
    protected void network(boolean connected) {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                connected ? android.net.NetworkInfo.DetailedState.CONNECTED : android.net.NetworkInfo.DetailedState.DISCONNECTED,
                android.net.ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? android.net.NetworkInfo.State.CONNECTED : android.net.NetworkInfo.State.DISCONNECTED));
    }
}
