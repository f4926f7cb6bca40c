/*
 * Binds the layout_image_with_buttons tree to typed fields: an image, a LinearLayout button row,
 * and two sections that each pair a LinearLayout with a RobotoMediumTextView. Both inflate
 * overloads inflate the layout and delegate to bind, which looks up the six children in a fixed
 * order and fails on the first absent one. A successful bind fills every field, so no field of a
 * constructed binding is null.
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

public final class LayoutImageWithButtonsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * addPhoto and uploadDoc are declared as the app's RobotoMediumTextView; a view of another
     * class under their IDs fails the assignment in bind with ClassCastException.
     */
    @NonNull
    public final RobotoMediumTextView addPhoto;

    /**
     * Found under its own ID, add_photo_layout, separately from the add_photo text view; both must
     * be present.
     */
    @NonNull
    public final LinearLayout addPhotoLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout llButtons;

    @NonNull
    public final RobotoMediumTextView uploadDoc;

    @NonNull
    public final LinearLayout uploadDocLayout;

    /**
     * Only bind calls this constructor, and it passes views it has already checked for null.
     */
    private LayoutImageWithButtonsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RobotoMediumTextView addPhoto, @NonNull LinearLayout addPhotoLayout,
            @NonNull ImageView imageView, @NonNull LinearLayout llButtons,
            @NonNull RobotoMediumTextView uploadDoc, @NonNull LinearLayout uploadDocLayout) {
        this.rootView = rootView;
        this.addPhoto = addPhoto;
        this.addPhotoLayout = addPhotoLayout;
        this.imageView = imageView;
        this.llButtons = llButtons;
        this.uploadDoc = uploadDoc;
        this.uploadDocLayout = uploadDocLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutImageWithButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller adds getRoot to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutImageWithButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns this layout's root instead of parent, which is the view bind
        // must receive; a non-null parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.layout_image_with_buttons, parent, false);
        // A null parent combined with attachToParent true fails here with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutImageWithButtonsBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing child view.
        int id;
        // Lookups follow field order: add_photo, add_photo_layout, imageView, ll_buttons,
        // upload_doc, upload_doc_layout. If add_photo and upload_doc were both absent, only
        // add_photo is reported, because the first break skips every later search.
        missingId: {
            id = R.id.add_photo;
            RobotoMediumTextView addPhoto = ViewBindings.findChildViewById(rootView, id);
            if (addPhoto == null) {
                break missingId;
            }

            id = R.id.add_photo_layout;
            LinearLayout addPhotoLayout = ViewBindings.findChildViewById(rootView, id);
            if (addPhotoLayout == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.ll_buttons;
            LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
            if (llButtons == null) {
                break missingId;
            }

            id = R.id.upload_doc;
            RobotoMediumTextView uploadDoc = ViewBindings.findChildViewById(rootView, id);
            if (uploadDoc == null) {
                break missingId;
            }

            id = R.id.upload_doc_layout;
            LinearLayout uploadDocLayout = ViewBindings.findChildViewById(rootView, id);
            if (uploadDocLayout == null) {
                break missingId;
            }

            // The root cast comes last, so a missing child is reported before a wrong root type
            // could be.
            return new LayoutImageWithButtonsBinding((ConstraintLayout) rootView, addPhoto,
                    addPhotoLayout, imageView, llButtons, uploadDoc, uploadDocLayout);
        }
        // The local String and the label may share the name missingId because Java keeps statement
        // labels in a separate namespace from variables.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the resource name, and the exception type is
        // NullPointerException, which callers must catch if they handle missing views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
