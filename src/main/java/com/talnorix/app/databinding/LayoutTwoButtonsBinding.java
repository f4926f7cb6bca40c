/*
 * Binds layout_two_buttons: a ConstraintLayout root holding a LinearLayout row and two
 * MaterialButtons, each with its own LinearLayout. bind looks up the five children by ID in field
 * order and throws on the first absent one. Both inflate overloads finish in bind, so every
 * instance holds all five views.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talnorix.app.R;

public final class LayoutTwoButtonsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * addLaterButton and nextButton are Material Components buttons; each has a separately bound
     * LinearLayout whose ID adds a Layout suffix to the button's ID.
     */
    @NonNull
    public final MaterialButton addLaterButton;

    @NonNull
    public final LinearLayout addLaterButtonLayout;

    /**
     * Found under ll_buttons and required like every other child.
     */
    @NonNull
    public final LinearLayout llButtons;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final LinearLayout nextButtonLayout;

    /**
     * Private; bind is its only caller.
     */
    private LayoutTwoButtonsBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton addLaterButton, @NonNull LinearLayout addLaterButtonLayout,
            @NonNull LinearLayout llButtons, @NonNull MaterialButton nextButton,
            @NonNull LinearLayout nextButtonLayout) {
        this.rootView = rootView;
        this.addLaterButton = addLaterButton;
        this.addLaterButtonLayout = addLaterButtonLayout;
        this.llButtons = llButtons;
        this.nextButton = nextButton;
        this.nextButtonLayout = nextButtonLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTwoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the returned view the layout root, which bind needs; a non-null parent still
        // supplies LayoutParams.
        View root = inflater.inflate(R.layout.layout_two_buttons, parent, false);
        // A null parent with attachToParent true throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTwoButtonsBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing child view.
        int id;
        // Order: addLaterButton, addLaterButtonLayout, ll_buttons, nextButton, nextButtonLayout.
        // If nextButton is missing, the three views already found are discarded and the message
        // names nextButton.
        missingId: {
            id = R.id.addLaterButton;
            MaterialButton addLaterButton = ViewBindings.findChildViewById(rootView, id);
            if (addLaterButton == null) {
                break missingId;
            }

            id = R.id.addLaterButtonLayout;
            LinearLayout addLaterButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (addLaterButtonLayout == null) {
                break missingId;
            }

            id = R.id.ll_buttons;
            LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
            if (llButtons == null) {
                break missingId;
            }

            id = R.id.nextButton;
            MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.nextButtonLayout;
            LinearLayout nextButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (nextButtonLayout == null) {
                break missingId;
            }

            // The root cast runs after all five lookups; a root that is not a ConstraintLayout
            // throws ClassCastException.
            return new LayoutTwoButtonsBinding((ConstraintLayout) rootView, addLaterButton,
                    addLaterButtonLayout, llButtons, nextButton, nextButtonLayout);
        }
        // Resolves the numeric ID to its resource name so the message says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
