package com.talnorix.app.utils.imageloader;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This is a helper class which will encapsulate all calls to the actual image
 * loading framework.
 */
public class JtImageLoader {
    /**
     * Only static entry points are offered.
     */
    private JtImageLoader() {

    }

    /**
     * These values are checked only at compile time. Any other int passed in falls back to
     * FitCenter.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({Transformation.CENTER_CROP, Transformation.FIT_CENTER})
    public @interface Transformation {
        int FIT_CENTER = 0;
        int CENTER_CROP = 1;
    }

    private static final String TAG = JtImageLoader.class.getSimpleName();

    /**
     * It is recommended to explicitly clean up the resources before your activity or
     * fragment is finished and ideally from {@link Activity#onStop()}
     * or {@link Activity#onDestroy()} to provide for the quickest cleanup.
     *
     * @param target to get cleaned up.
     */
    public static void clear(ImageView target) {
        // Clearing the view afterwards leaves it holding no drawable from the released request.
        Glide.with(target).clear(target);
        target.setImageDrawable(null);
    }

    private static Drawable getDrawable(Context context, @DrawableRes int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static void onLowMemory(Context context) {
        Glide.get(context).clearMemory();
    }

    /**
     * The system trim level is passed on unchanged.
     */
    public static void onTrimMemory(Context context, int level) {
        Glide.get(context).trimMemory(level);
    }

    /**
     * Glide can automatically detect which activity it's getting loaded on and make it lifecycle aware.
     *
     * @param activity activity to get context of.
     *
     * @return a new instance of {@link Builder} assigned to the context of {@code activity}.
     */
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /**
     * Create a new builder configured to handle the Lifecycle of the supplied {@link Context}
     */
    public static Builder with(Context context) {
        return new Builder(context);
    }

    /**
     * Glide can automatically detect which activity it's getting loaded on and make it lifecycle aware.
     *
     * @param support a support-fragment to get context of.
     *
     * @return a new instance of {@link Builder} assigned to the context of {@code support-fragment}.
     */
    public static Builder with(Fragment support) {
        return new Builder(support);
    }

    /**
     * Glide can automatically detect which activity it's getting loaded on and make it lifecycle aware.
     *
     * @param native_ a native-fragment to get context of.
     *
     * @return a new instance of {@link Builder} assigned to the context of {@code native-fragment}.
     */
    public static Builder with(android.app.Fragment native_) {
        return new Builder(native_);
    }

    public static class Builder {
        private Context context;
        private RequestManager requestManager;

        /**
         * getActivity() is null for a detached fragment. The resource-id overloads of
         * ImageRequestBuilder need the context to be non-null.
         */
        private Builder(@NonNull Fragment frag) {
            requestManager = Glide.with(frag);
            context = frag.getActivity();
        }

        private Builder(@NonNull android.app.Fragment fragment) {
            requestManager = Glide.with(fragment);
            context = fragment.getActivity();
        }

        private Builder(@NonNull Activity activity) {
            requestManager = Glide.with(activity);
            context = activity;
        }

        private Builder(@NonNull Context context) {
            requestManager = Glide.with(context);
            this.context = context;
        }

        public ImageRequestBuilder load(String urlString) {
            // Only String loads go through changeUrlIfRequired. File, Uri and resource-id loads
            // are passed to Glide as given.
            return new ImageRequestBuilder(requestManager.load(changeUrlIfRequired(urlString)), context);
        }

        public ImageRequestBuilder load(File file) {
            return new ImageRequestBuilder(requestManager.load(file), context);
        }

        public ImageRequestBuilder load(Uri uri) {
            return new ImageRequestBuilder(requestManager.load(uri), context);
        }

        public ImageRequestBuilder load(@DrawableRes int resId) {
            return new ImageRequestBuilder(requestManager.load(resId), context);
        }

        public static class ImageRequestBuilder {
            private RequestBuilder<Drawable> glideImageRequest;
            private Context context;
            private ImageLoaderCallback callback;

            private ImageRequestBuilder(RequestBuilder<Drawable> glideImageRequest, Context context) {
                this.glideImageRequest = glideImageRequest;
                // The returned builder is discarded here and in every call below, so each call
                // must change glideImageRequest itself. This strategy is the default, and a later
                // call on the same request can still replace it.
                this.glideImageRequest.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                this.context = context;
            }

            /**
             * The same drawable serves as both placeholder and error image. Because placeholder()
             * is used, this also turns off the fade.
             */
            public ImageRequestBuilder backup(@DrawableRes int backup) {
                Drawable backupDrawable = getDrawable(context, backup);
                placeholder(backupDrawable);
                error(backupDrawable);
                return this;
            }

            public ImageRequestBuilder backup(Drawable backupDrawable) {
                placeholder(backupDrawable);
                error(backupDrawable);
                return this;
            }

            public ImageRequestBuilder placeholder(@DrawableRes int backup) {
                placeholder(getDrawable(context, backup));
                return this;
            }

            /**
             * Every placeholder, including those set through backup(), disables the fade for this
             * request.
             */
            public ImageRequestBuilder placeholder(Drawable backupDrawable) {
                glideImageRequest.placeholder(backupDrawable);
                // This will stop auto fade.
                glideImageRequest.dontAnimate();
                return this;
            }

            public ImageRequestBuilder error(@DrawableRes int backup) {
                error(getDrawable(context, backup));
                return this;
            }

            public ImageRequestBuilder error(Drawable drawable) {
                glideImageRequest.error(drawable);
                return this;
            }

            /**
             * Applies specified transformation rules to the bitmap. Specify one of FIT_CENTER or CENTER_CROP.
             *
             * @param t specify an annotation type {@link Transformation#CENTER_CROP} or {@link
             *          Transformation#FIT_CENTER}.
             */
            public ImageRequestBuilder transform(@Transformation int t) {
                glideImageRequest.transform(getTransformation(t));
                return this;
            }

            /**
             * Unknown values map to FitCenter, the same as FIT_CENTER.
             */
            private BitmapTransformation getTransformation(@Transformation int transformation) {
                switch (transformation) {
                    case Transformation.FIT_CENTER:
                        return new FitCenter();
                    case Transformation.CENTER_CROP:
                        return new CenterCrop();
                    default:
                        return new FitCenter();
                }
            }

            public ImageRequestBuilder transform(@NonNull BitmapTransformation transformation) {
                glideImageRequest.transform(transformation);
                return this;
            }

            /**
             * The listener reads this field when the load finishes, not when into() is called.
             */
            public ImageRequestBuilder callback(@NonNull ImageLoaderCallback callback) {
                this.callback = callback;
                return this;
            }

            /**
             * Finally the method will load the image into the target image view.
             *
             * @param target image view to load the bitmap in.
             */
            public void into(final ImageView target) {
                glideImageRequest.listener(new RequestListener<Drawable>() {

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> glideTarget,
                                                   DataSource dataSource, boolean isFirstResource) {
                        // Without a callback this returns false, so Glide puts the resource into
                        // the target itself.
                        return callback != null && callback.onSuccess();
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> glideTarget,
                                                boolean isFirstResource) {
                        // The analytics event is only fired when no callback is set. With a
                        // callback, reporting the failure is left to the caller.
                        if (callback == null) {
                            sendOnFailureImageDownloadEvent(model, e);
                        }
                        // Returning false keeps Glide's normal failure handling, so the error
                        // drawable is still shown.
                        return callback != null && callback.onFail(e);
                    }
                }).into(target);
            }

            /**
             * @param imageObject Object used to render the image
             * @param e Exception thrown during image download
             */
            private void sendOnFailureImageDownloadEvent(Object imageObject, Exception e) {
                // Only String models are reported, which here means URL loads. File, Uri and
                // resource-id failures are ignored.
                if(!(imageObject instanceof String)){
                    return;
                }
                // "UNKNOWN" is used when the exception is null or has an empty message.
                String errReason = "UNKNOWN";
                //If the exception is not null, logging the exception message for failure reason
                if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                    errReason = e.getMessage();
                }
                //Firing an analytics event to let know the downloading of image has been failed.
                AnalyticsEvent.create(Event.ON_FAILURE_IMAGE_DOWNLOAD)
                        .put("imgurl", imageObject)
                        .put("imgfr", errReason)
                        .build().dispatch();
            }
        }

    }

    /**
     * The URL is currently returned unchanged, yet every String load passes through here.
     */
    private static String changeUrlIfRequired(String glideUrl) {
        return glideUrl;
    }
}
