/*
 * Holds typed references to the views of the fragment_tnc_window layout under a RelativeLayout
 * root: an agree button, a bottom bar, a card, a toolbar, a web view and an included progress bar.
 * The inflate overloads inflate the layout unattached, optionally add it to the parent and hand
 * the root to bind. bind resolves the six children by id in order and stops at the first missing
 * one, then throws with that id's resource name. The included progress bar is not stored as a
 * plain view; it is wrapped in its own binding, so callers reach its views through that object.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumButton;

public final class FragmentTncWindowBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RobotoMediumButton agreeBtn;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ProgressBarLargeBinding progressBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webView;

    /**
     * The constructor is private; bind is the only place that creates instances, after every
     * lookup has succeeded.
     */
    private FragmentTncWindowBinding(@NonNull RelativeLayout rootView, @NonNull RobotoMediumButton agreeBtn,
                                     @NonNull LinearLayout bottomBar, @NonNull CardView cardView,
                                     @NonNull ProgressBarLargeBinding progressBar, @NonNull Toolbar toolbar,
                                     @NonNull WebView webView) {
        this.rootView = rootView;
        this.agreeBtn = agreeBtn;
        this.bottomBar = bottomBar;
        this.cardView = cardView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTncWindowBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload has no parent, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTncWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attach is false so that inflate returns the layout root, which is what bind expects.
        // Attaching, when requested, is done separately below.
        View root = inflater.inflate(R.layout.fragment_tnc_window, parent, false);
        // A true attachToParent needs a non-null parent, because parent is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTncWindowBinding bind(@NonNull View rootView) {
        // The last id tried is kept outside the block so the error message can name it.
        int id;
        // A null from any lookup breaks to the code after this block; reaching the return inside
        // means all views were found.
        missingId:
        {
            id = R.id.agree_btn;
            RobotoMediumButton agreeBtn = ViewBindings.findChildViewById(rootView, id);
            if (agreeBtn == null) {
                break missingId;
            }

            id = R.id.bottom_bar;
            LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            // progress_bar is looked up as a plain View because it is the root of an included
            // layout rather than a typed widget.
            View progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // The included view is wrapped in its own binding before the remaining lookups run.
            ProgressBarLargeBinding binding_progressBar = ProgressBarLargeBinding.bind(progressBar);

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new FragmentTncWindowBinding((RelativeLayout) rootView, agreeBtn, bottomBar, cardView,
                    binding_progressBar, toolbar, webView);
        }
        // Example: with web_view missing, id ends as R.id.web_view, and the message ends with
        // "id/web_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
