/*
 * Binds a loading chat row: a root ConstraintLayout holding a LottieAnimationView and an inner
 * ConstraintLayout container. Both inflate overloads delegate to bind, which finds the two
 * children by id. If either is absent, bind throws NullPointerException naming the first one
 * missing, so a built binding has no null views.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talnorix.app.R;

/**
 * A view binding class for the layout R.layout.chat_msg_item_loading
 * XML file.
 */
public final class ChatMsgItemLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView lottieLoadingAnimation;

    @NonNull
    public final ConstraintLayout viewLoadingContainer;

    /**
     * Only bind calls this constructor, and only after both lookups succeed.
     */
    private ChatMsgItemLoadingBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView lottieLoadingAnimation,
            @NonNull ConstraintLayout viewLoadingContainer) {
        this.rootView = rootView;
        this.lottieLoadingAnimation = lottieLoadingAnimation;
        this.viewLoadingContainer = viewLoadingContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMsgItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMsgItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag stays false so that this method returns the row's own root; the addView
        // below does the attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.chat_msg_item_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMsgItemLoadingBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the throw with id still set to the id that was not found. If
        // both children are missing, the message names lottieLoadingAnimation, because it is
        // checked first.
        missingId: {
            id = R.id.lottieLoadingAnimation;
            LottieAnimationView lottieLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
            if (lottieLoadingAnimation == null) {
                break missingId;
            }

            id = R.id.viewLoadingContainer;
            ConstraintLayout viewLoadingContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewLoadingContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a
            // ConstraintLayout.
            return new ChatMsgItemLoadingBinding((ConstraintLayout) rootView, lottieLoadingAnimation,
                    viewLoadingContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
