/*
 * Holds typed references into the layout_image_with_single_button tree: its ConstraintLayout root,
 * an ImageView, a LinearLayout and a RobotoMediumTextView. Every instance is built by bind,
 * reached either directly on an existing view or through the inflate overloads, and bind rejects
 * any tree that lacks one of the three child IDs.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;

public final class LayoutImageWithSingleButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under R.id.add_photo anywhere below the root; ViewBindings.findChildViewById searches
     * the root's descendants, not the root itself.
     */
    @NonNull
    public final RobotoMediumTextView addPhoto;

    @NonNull
    public final ImageView imageView;

    /**
     * Required LinearLayout under ll_button; if it is absent bind throws instead of building the
     * binding.
     */
    @NonNull
    public final LinearLayout llButton;

    /**
     * Private: bind is the only way to obtain an instance.
     */
    private LayoutImageWithSingleButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull RobotoMediumTextView addPhoto, @NonNull ImageView imageView,
            @NonNull LinearLayout llButton) {
        this.rootView = rootView;
        this.addPhoto = addPhoto;
        this.imageView = imageView;
        this.llButton = llButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutImageWithSingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so no parent LayoutParams apply and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutImageWithSingleButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False makes inflate return this layout's root, which is what bind must receive.
        View root = inflater.inflate(R.layout.layout_image_with_single_button, parent, false);
        // When true, parent must be non-null or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutImageWithSingleButtonBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing child view.
        int id;
        // Three lookups run in order add_photo, imageView, ll_button; e.g. if only ll_button is
        // missing, id ends as R.id.ll_button and the two views already found are discarded.
        missingId: {
            id = R.id.add_photo;
            RobotoMediumTextView addPhoto = ViewBindings.findChildViewById(rootView, id);
            if (addPhoto == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.ll_button;
            LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
            if (llButton == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout, after all three
            // children were found.
            return new LayoutImageWithSingleButtonBinding((ConstraintLayout) rootView, addPhoto,
                    imageView, llButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
