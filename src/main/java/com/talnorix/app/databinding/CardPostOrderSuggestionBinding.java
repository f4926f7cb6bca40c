/*
 * Holds typed references to the card_post_order_suggestion layout's arrow image and suggestion
 * text, rooted at a CardView. Both inflate overloads pass through bind, which finds the two
 * children by id and throws NullPointerException naming the first one that is absent.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoRegularTextView;

public final class CardPostOrderSuggestionBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView arrowForward;

    @NonNull
    public final RobotoRegularTextView suggestion;

    private CardPostOrderSuggestionBinding(@NonNull CardView rootView,
            @NonNull AppCompatImageView arrowForward, @NonNull RobotoRegularTextView suggestion) {
        this.rootView = rootView;
        this.arrowForward = arrowForward;
        this.suggestion = suggestion;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardPostOrderSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardPostOrderSuggestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and then added by hand, so it takes layout params from the
        // parent when one is given. Asking for attachment without a parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.card_post_order_suggestion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardPostOrderSuggestionBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with its id in "id".
        int id;
        missingId: {
            // The arrow is checked first, so if both children are missing the message names
            // arrow_forward.
            id = R.id.arrow_forward;
            AppCompatImageView arrowForward = ViewBindings.findChildViewById(rootView, id);
            if (arrowForward == null) {
                break missingId;
            }

            id = R.id.suggestion;
            RobotoRegularTextView suggestion = ViewBindings.findChildViewById(rootView, id);
            if (suggestion == null) {
                break missingId;
            }

            // The root must be a CardView, or this cast throws ClassCastException.
            return new CardPostOrderSuggestionBinding((CardView) rootView, arrowForward, suggestion);
        }
        // getResourceName turns the failing id into a full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
