/*
 * Holds typed references to the views of the card_post_order_achievements layout: an icon, a text
 * view and a view_more text, all under a ConstraintLayout root. Inflation always ends in bind,
 * which finds each child by id. It returns a holder only when all three exist and throws
 * otherwise.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;

public final class CardPostOrderAchievementsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView achievementIcon;

    @NonNull
    public final TextView achievementsText;

    @NonNull
    public final RobotoMediumTextView viewMore;

    private CardPostOrderAchievementsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView achievementIcon, @NonNull TextView achievementsText,
            @NonNull RobotoMediumTextView viewMore) {
        this.rootView = rootView;
        this.achievementIcon = achievementIcon;
        this.achievementsText = achievementsText;
        this.viewMore = viewMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root view that was passed to bind, so callers can add it to a view
        // hierarchy.
        return rootView;
    }

    @NonNull
    public static CardPostOrderAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardPostOrderAchievementsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then attaching by hand keeps the parent's layout params either
        // way. Passing attachToParent true with a null parent fails at addView with
        // NullPointerException.
        View root = inflater.inflate(R.layout.card_post_order_achievements, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardPostOrderAchievementsBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with its id in "id".
        int id;
        // Lookups run in field order, so if both the icon and the text are absent, the message
        // names achievement_icon.
        missingId: {
            id = R.id.achievement_icon;
            AppCompatImageView achievementIcon = ViewBindings.findChildViewById(rootView, id);
            if (achievementIcon == null) {
                break missingId;
            }

            id = R.id.achievements_text;
            TextView achievementsText = ViewBindings.findChildViewById(rootView, id);
            if (achievementsText == null) {
                break missingId;
            }

            id = R.id.view_more;
            RobotoMediumTextView viewMore = ViewBindings.findChildViewById(rootView, id);
            if (viewMore == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new CardPostOrderAchievementsBinding((ConstraintLayout) rootView,
                    achievementIcon, achievementsText, viewMore);
        }
        // The numeric id becomes a readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
