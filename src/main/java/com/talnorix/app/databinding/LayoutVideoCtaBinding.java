/*
 * Binds layout_video_cta, whose ConstraintLayout root is exposed both through getRoot and as the
 * field jixCtaLayout. bind finds five children by ID (an inner ConstraintLayout, two ImageViews, a
 * bold and a regular Roboto text view) and builds the binding, or throws NullPointerException
 * naming the first missing ID. Both inflate overloads inflate this layout and then call bind.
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

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class LayoutVideoCtaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Inner ConstraintLayout found under cl_cta, a view distinct from the root.
     */
    @NonNull
    public final ConstraintLayout clCta;

    @NonNull
    public final ImageView ivCtaArrow;

    @NonNull
    public final ImageView ivItemLogo;

    /**
     * Same object as rootView: bind assigns it by casting the root instead of searching, so there
     * is no missing-ID check for it.
     */
    @NonNull
    public final ConstraintLayout jixCtaLayout;

    @NonNull
    public final RobotoBoldTextView tvCtaLabel;

    @NonNull
    public final RobotoRegularTextView tvTitle;

    /**
     * Private; instances come only from bind.
     */
    private LayoutVideoCtaBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clCta, @NonNull ImageView ivCtaArrow,
            @NonNull ImageView ivItemLogo, @NonNull ConstraintLayout jixCtaLayout,
            @NonNull RobotoBoldTextView tvCtaLabel, @NonNull RobotoRegularTextView tvTitle) {
        this.rootView = rootView;
        this.clCta = clCta;
        this.ivCtaArrow = ivCtaArrow;
        this.ivItemLogo = ivItemLogo;
        this.jixCtaLayout = jixCtaLayout;
        this.tvCtaLabel = tvCtaLabel;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVideoCtaBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller places getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVideoCtaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False makes inflate return this layout's root, which bind casts; parent, when given,
        // still supplies LayoutParams.
        View root = inflater.inflate(R.layout.layout_video_cta, parent, false);
        // When true, parent must be non-null or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVideoCtaBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing child view.
        int id;
        // Lookups run cl_cta, iv_cta_arrow, iv_item_logo, then tv_cta_label and tv_title, with the
        // root cast between them; e.g. if iv_item_logo is missing, tv_cta_label and tv_title are
        // never searched.
        missingId: {
            id = R.id.cl_cta;
            ConstraintLayout clCta = ViewBindings.findChildViewById(rootView, id);
            if (clCta == null) {
                break missingId;
            }

            id = R.id.iv_cta_arrow;
            ImageView ivCtaArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivCtaArrow == null) {
                break missingId;
            }

            id = R.id.iv_item_logo;
            ImageView ivItemLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivItemLogo == null) {
                break missingId;
            }

            // The root is cast here, partway through the lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException even when tv_cta_label or tv_title is
            // also missing.
            ConstraintLayout jixCtaLayout = (ConstraintLayout) rootView;

            id = R.id.tv_cta_label;
            RobotoBoldTextView tvCtaLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCtaLabel == null) {
                break missingId;
            }

            id = R.id.tv_title;
            RobotoRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This cast repeats the earlier one, so rootView and jixCtaLayout refer to the same
            // object.
            return new LayoutVideoCtaBinding((ConstraintLayout) rootView, clCta, ivCtaArrow,
                    ivItemLogo, jixCtaLayout, tvCtaLabel, tvTitle);
        }
        // Turns the ID of the first absent child into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
