/*
 * Reads screen metrics and configuration from the application context held by MainApplication,
 * converts dp to pixels, flips an activity's requested orientation, tests on-screen visibility,
 * and starts or stops a loader animation on an ImageView. Every helper is static. The metric and
 * orientation reads use the application's resources, while rotateScreen reads the activity's own
 * configuration. The show and hide loader methods work as a pair: hide undoes both kinds of
 * animation that show can start.
 */
package com.talnorix.app.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.talnorix.app.core.MainApplication;

/**
 * Screen size, dp conversion and orientation helpers, and the image-view loader animation.
 */
public class DisplayUtils {

    /**
     * Duration of one full 360-degree turn of the fallback spinner; with linear interpolation that
     * is 0.36 degrees per millisecond.
     */
    private static final long LOADER_ROTATION_MS = 1000;

    private DisplayUtils() {
    }

    private static DisplayMetrics getDisplayMetrics() {
        return MainApplication.getContext().getResources().getDisplayMetrics();
    }

    public static float convertDpToPixel(float dp) {
        // applyDimension multiplies by the metrics' density, so 16dp at density 2.0 gives 32.0 px;
        // the float result is not rounded.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getDisplayMetrics());
    }

    public static int getScreenWidthUsingDisplayMetrics() {
        return getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightUsingDisplayMetrics() {
        return getDisplayMetrics().heightPixels;
    }

    /**
     * One of Configuration.ORIENTATION_PORTRAIT, ORIENTATION_LANDSCAPE or ORIENTATION_UNDEFINED.
     */
    public static int getCurrentOrientation() {
        return MainApplication.getContext().getResources().getConfiguration().orientation;
    }

    /**
     * Switches the activity between portrait and landscape.
     */
    public static void rotateScreen(Activity activity) {
        if (activity == null) {
            return;
        }
        // Reads the activity's current configuration, so anything other than landscape, including
        // undefined, is switched to landscape.
        boolean landscape = activity.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
        activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * True when the view is attached, shown and at least partly inside the window.
     */
    public static boolean isViewVisibleOnScreen(View view) {
        // getGlobalVisibleRect returns false when the view is fully clipped or outside the window;
        // the Rect only receives output and is discarded.
        return view != null && view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    /**
     * Shows the loader image and animates it: an animated drawable runs itself, any other drawable
     * spins.
     */
    public static void showImageViewAndStartAnimation(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        Drawable drawable = imageView.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
            return;
        }
        // A pivot at 0.5 of the view's own width and height spins the image about its centre.
        RotateAnimation rotation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotation.setDuration(LOADER_ROTATION_MS);
        rotation.setRepeatCount(Animation.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
        imageView.startAnimation(rotation);
    }

    public static void hideImageViewAndStopAnimation(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Drawable drawable = imageView.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        // Both stop steps run because show may have started either the drawable's own animation or
        // the RotateAnimation.
        imageView.clearAnimation();
        imageView.setVisibility(View.GONE);
    }
}
