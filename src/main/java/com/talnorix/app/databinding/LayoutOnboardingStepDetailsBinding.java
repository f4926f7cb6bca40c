/*
 * Exposes the layout_onboarding_step_details tree through typed fields: its ConstraintLayout root,
 * a RobotoMediumTextView, a RobotoRegularTextView and a WebView. bind resolves each child by ID in
 * order and builds the binding only if all three are present. The inflate overloads inflate the
 * layout and then call bind, so every instance passes the same checks.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class LayoutOnboardingStepDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RobotoMediumTextView customerName;

    /**
     * Holds a WebView under the imageView ID; bind assigns it with that type, so any other class
     * under this ID throws ClassCastException.
     */
    @NonNull
    public final WebView imageView;

    /**
     * A RobotoRegularTextView, while customerName is a RobotoMediumTextView; each ID must carry
     * its declared class.
     */
    @NonNull
    public final RobotoRegularTextView stepName;

    /**
     * Reached only from bind, with views already checked for null.
     */
    private LayoutOnboardingStepDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RobotoMediumTextView customerName, @NonNull WebView imageView,
            @NonNull RobotoRegularTextView stepName) {
        this.rootView = rootView;
        this.customerName = customerName;
        this.imageView = imageView;
        this.stepName = stepName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOnboardingStepDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOnboardingStepDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False makes inflate return the layout root rather than parent, which bind needs; parent,
        // when given, still supplies LayoutParams.
        View root = inflater.inflate(R.layout.layout_onboarding_step_details, parent, false);
        // attachToParent true with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOnboardingStepDetailsBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing child view.
        int id;
        // Lookups go customerName, imageView, stepName; e.g. a tree lacking both imageView and
        // stepName reports only imageView.
        missingId: {
            id = R.id.customerName;
            RobotoMediumTextView customerName = ViewBindings.findChildViewById(rootView, id);
            if (customerName == null) {
                break missingId;
            }

            id = R.id.imageView;
            WebView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.stepName;
            RobotoRegularTextView stepName = ViewBindings.findChildViewById(rootView, id);
            if (stepName == null) {
                break missingId;
            }

            // The root is cast last; a root other than a ConstraintLayout throws
            // ClassCastException here.
            return new LayoutOnboardingStepDetailsBinding((ConstraintLayout) rootView, customerName,
                    imageView, stepName);
        }
        // Converts the ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
