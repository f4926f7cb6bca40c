/*
 * Binds the layout_image_with_texts tree, whose root is a LinearLayout, to an ImageView, a
 * framework TextView subtitle and a RobotoMediumTextView title. The inflate overloads inflate that
 * layout and pass its root to bind, which finds the three children by ID and either builds the
 * binding or throws naming the first missing one.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;

public final class LayoutImageWithTextsBinding implements ViewBinding {
    /**
     * Declared as LinearLayout, so getRoot returns that type instead of a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * Declared as the framework TextView, so any TextView subclass under R.id.subtitle binds here.
     */
    @NonNull
    public final TextView subtitle;

    @NonNull
    public final RobotoMediumTextView title;

    /**
     * Called only from bind, after all three lookups succeed.
     */
    private LayoutImageWithTextsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageView, @NonNull TextView subtitle,
            @NonNull RobotoMediumTextView title) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutImageWithTextsBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached root with no parent LayoutParams; the caller decides where it
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutImageWithTextsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root, which bind expects, while a given
        // parent still shapes its LayoutParams.
        View root = inflater.inflate(R.layout.layout_image_with_texts, parent, false);
        // Needs a non-null parent when true, otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutImageWithTextsBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing child view.
        int id;
        // Order is imageView, subtitle, title; with subtitle absent, the message names subtitle
        // and title is never searched.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            RobotoMediumTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Root cast to LinearLayout; a root of another type throws ClassCastException even
            // though every child was found.
            return new LayoutImageWithTextsBinding((LinearLayout) rootView, imageView, subtitle,
                    title);
        }
        // getResourceName returns the package-qualified name in the form package:type/entry, which
        // becomes the tail of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
