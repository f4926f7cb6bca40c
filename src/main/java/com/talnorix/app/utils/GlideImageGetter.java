package com.talnorix.app.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Html.ImageGetter for img tags: returns a holder at once and fills it when Glide has loaded the
 * image (at once when Glide has it in memory). An image that arrives after the text was set re-sets
 * the text of the view that redrawWhenLoaded named, so that view lays out again with the image.
 */
public class GlideImageGetter implements Html.ImageGetter {

    private final Context context;

    public GlideImageGetter(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public Drawable getDrawable(String source) {
        final DrawableHolder holder = new DrawableHolder();
        Glide.with(context).load(source).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                holder.setDrawable(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                holder.setDrawable(null);
            }
        });
        return holder;
    }

    /**
     * Tells the images of textView's text that are still loading which view to lay out again when
     * they arrive.
     */
    public static void redrawWhenLoaded(TextView textView) {
        CharSequence text = textView.getText();
        if (!(text instanceof Spanned)) {
            return;
        }
        for (ImageSpan span : ((Spanned) text).getSpans(0, text.length(), ImageSpan.class)) {
            if (span.getDrawable() instanceof DrawableHolder) {
                ((DrawableHolder) span.getDrawable()).textView = textView;
            }
        }
    }

    /**
     * Draws the loaded image, sized to its intrinsic size; nothing before that.
     */
    private static class DrawableHolder extends Drawable {
        private Drawable drawable;
        private TextView textView;

        void setDrawable(Drawable drawable) {
            this.drawable = drawable;
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                setBounds(drawable.getBounds());
                if (textView != null) {
                    // Re-setting the same text lays it out again with the image's bounds.
                    textView.setText(textView.getText());
                }
            }
            invalidateSelf();
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            if (drawable != null) {
                drawable.setAlpha(alpha);
            }
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            if (drawable != null) {
                drawable.setColorFilter(colorFilter);
            }
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
