/*
 * Binds layout_talnorix_choice, whose root is itself the only view: a single RobotoMediumTextView.
 * bind casts the given view and stores the same object as both the root and talnorixChoice, with
 * no child lookups.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;

public final class LayoutTalnorixChoiceBinding implements ViewBinding {
    @NonNull
    private final RobotoMediumTextView rootView;

    /**
     * Same object as rootView, so any change made through it changes the root.
     */
    @NonNull
    public final RobotoMediumTextView talnorixChoice;

    private LayoutTalnorixChoiceBinding(@NonNull RobotoMediumTextView rootView,
            @NonNull RobotoMediumTextView talnorixChoice) {
        this.rootView = rootView;
        this.talnorixChoice = talnorixChoice;
    }

    @Override
    @NonNull
    public RobotoMediumTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTalnorixChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTalnorixChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False makes inflate return the text view itself, which bind casts.
        View root = inflater.inflate(R.layout.layout_talnorix_choice, parent, false);
        // Requires a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTalnorixChoiceBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so without this check bind would build a binding whose
        // fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class throws ClassCastException here.
        RobotoMediumTextView talnorixChoice = (RobotoMediumTextView) rootView;
        return new LayoutTalnorixChoiceBinding((RobotoMediumTextView) rootView, talnorixChoice);
    }
}
