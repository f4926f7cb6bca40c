/*
 * Holds typed references to the views of the card_payment_options layout: a header image, a header
 * title, the header layout and a RecyclerView, all under a ConstraintLayout root. Both inflate
 * overloads end in bind, which looks up each child by id and builds the holder only if all four
 * are found. The fields are final and set once.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;

public final class CardPaymentOptionsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView headerIv;

    @NonNull
    public final RobotoBoldTextView headerTitle;

    @NonNull
    public final ConstraintLayout optionsHeaderLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private CardPaymentOptionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView headerIv, @NonNull RobotoBoldTextView headerTitle,
            @NonNull ConstraintLayout optionsHeaderLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.headerIv = headerIv;
        this.headerTitle = headerTitle;
        this.optionsHeaderLayout = optionsHeaderLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then adding the view by hand lets the parent supply layout
        // params without attaching the view. Passing attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.card_payment_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardPaymentOptionsBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with its id in "id".
        int id;
        // Views are checked in field order, so if header_iv and header_title are both missing, the
        // error names header_iv.
        missingId: {
            id = R.id.header_iv;
            AppCompatImageView headerIv = ViewBindings.findChildViewById(rootView, id);
            if (headerIv == null) {
                break missingId;
            }

            id = R.id.header_title;
            RobotoBoldTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = R.id.options_header_layout;
            ConstraintLayout optionsHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (optionsHeaderLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout; any other view type fails with
            // ClassCastException.
            return new CardPaymentOptionsBinding((ConstraintLayout) rootView, headerIv, headerTitle,
                    optionsHeaderLayout, recyclerView);
        }
        // getResourceName turns the failing id into its full resource name for the message. For
        // example, if only the list is absent, the name ends in recycler_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
