/*
 * Holds typed references to the views of the fragment_tnc_summary layout, which sits under a
 * RelativeLayout root: an agree button, an image, a title, a description and a link container. The
 * inflate overloads inflate the layout unattached, optionally add it to the parent and pass the
 * root to bind. bind looks up each required child by id in a fixed order and builds the holder
 * only when all five are found; otherwise it throws, naming the first id that is missing. The
 * references are final once built.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class FragmentTncSummaryBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RobotoMediumTextView agreeBtn;

    @NonNull
    public final AppCompatImageView ivTalnorix;

    @NonNull
    public final RobotoRegularTextView tncDesc;

    @NonNull
    public final LinearLayout tncLink;

    @NonNull
    public final RobotoMediumTextView tncTitle;

    /**
     * The constructor is private, so instances come only from bind.
     */
    private FragmentTncSummaryBinding(@NonNull RelativeLayout rootView, @NonNull RobotoMediumTextView agreeBtn,
                                      @NonNull AppCompatImageView ivTalnorix, @NonNull RobotoRegularTextView tncDesc,
                                      @NonNull LinearLayout tncLink, @NonNull RobotoMediumTextView tncTitle) {
        this.rootView = rootView;
        this.agreeBtn = agreeBtn;
        this.ivTalnorix = ivTalnorix;
        this.tncDesc = tncDesc;
        this.tncLink = tncLink;
        this.tncTitle = tncTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTncSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root stays detached and no parent layout params are applied during
        // inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTncSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflating with attach set to false and then calling addView separately lets bind receive
        // the layout root itself. Passing true would make inflate return the parent instead.
        View root = inflater.inflate(R.layout.fragment_tnc_summary, parent, false);
        // When attachToParent is true, parent must be non-null, since it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTncSummaryBinding bind(@NonNull View rootView) {
        // id holds the id currently being looked up, so code after the block knows which view was
        // missing.
        int id;
        // Inside this labeled block, any null lookup breaks out to the code after it. The success
        // path returns from inside the block.
        missingId:
        {
            id = R.id.agree_btn;
            // findChildViewById searches below rootView, not rootView itself, and returns null
            // when nothing matches.
            RobotoMediumTextView agreeBtn = ViewBindings.findChildViewById(rootView, id);
            if (agreeBtn == null) {
                break missingId;
            }

            id = R.id.iv_talnorix;
            AppCompatImageView ivTalnorix = ViewBindings.findChildViewById(rootView, id);
            if (ivTalnorix == null) {
                break missingId;
            }

            id = R.id.tnc_desc;
            RobotoRegularTextView tncDesc = ViewBindings.findChildViewById(rootView, id);
            if (tncDesc == null) {
                break missingId;
            }

            id = R.id.tnc_link;
            LinearLayout tncLink = ViewBindings.findChildViewById(rootView, id);
            if (tncLink == null) {
                break missingId;
            }

            id = R.id.tnc_title;
            RobotoMediumTextView tncTitle = ViewBindings.findChildViewById(rootView, id);
            if (tncTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException.
            return new FragmentTncSummaryBinding((RelativeLayout) rootView, agreeBtn, ivTalnorix, tncDesc,
                    tncLink, tncTitle);
        }
        // Example: if tnc_desc is absent, id equals R.id.tnc_desc, and the name reads like
        // "com.talnorix.app:id/tnc_desc".
        String missingId = rootView.getResources().getResourceName(id);
        // A layout without a required view fails here with a NullPointerException, and any views
        // found earlier are discarded.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
