/*
 * Wraps the layout_credit_audio_file view tree in typed references: a ConstraintLayout root, three
 * ImageViews and a LottieAnimationView. Both inflate overloads inflate the layout and then hand
 * its root to bind, and callers with an already inflated view can call bind directly. bind
 * resolves every child once, so reading a field afterwards is a plain field access with no further
 * lookup.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talnorix.app.R;

public final class LayoutCreditAudioFileBinding implements ViewBinding {
    /**
     * Root of the inflated layout; getRoot exposes it so the caller can place it in a window or
     * container.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView background;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView playPauseButton;

    /**
     * Typed as LottieAnimationView, so a view of any other class under R.id.seekbar makes the
     * assignment in bind throw ClassCastException.
     */
    @NonNull
    public final LottieAnimationView seekbar;

    /**
     * Private, so instances come only from bind, after every child has been found non-null.
     */
    private LayoutCreditAudioFileBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView background, @NonNull ImageView imageView1,
            @NonNull ImageView playPauseButton, @NonNull LottieAnimationView seekbar) {
        this.rootView = rootView;
        this.background = background;
        this.imageView1 = imageView1;
        this.playPauseButton = playPauseButton;
        this.seekbar = seekbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCreditAudioFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment, so no parent LayoutParams apply and
        // the caller must add getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCreditAudioFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build LayoutParams that suit it, while false keeps the
        // returned view the layout root rather than the parent; attaching is done by hand below.
        View root = inflater.inflate(R.layout.layout_credit_audio_file, parent, false);
        // attachToParent true needs a non-null parent, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCreditAudioFileBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing child view.
        int id;
        // Each step sets id before searching, so on break id names the view that was not found;
        // e.g. with background present but imageView1 absent, the message names imageView1 and the
        // last two lookups never run.
        missingId: {
            id = R.id.background;
            ImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.play_pause_button;
            ImageView playPauseButton = ViewBindings.findChildViewById(rootView, id);
            if (playPauseButton == null) {
                break missingId;
            }

            id = R.id.seekbar;
            LottieAnimationView seekbar = ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            // The root is cast only after all four children are found; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new LayoutCreditAudioFileBinding((ConstraintLayout) rootView, background,
                    imageView1, playPauseButton, seekbar);
        }
        // Turns the numeric ID into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
