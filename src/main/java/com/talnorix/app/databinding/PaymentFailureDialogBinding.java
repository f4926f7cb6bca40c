/*
 * Holds typed references to the four required views of the payment_failure_dialog layout. inflate
 * creates the layout and passes the root to bind. bind checks each id in turn and either returns a
 * fully filled object or throws a NullPointerException that names the first id it could not find.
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

public final class PaymentFailureDialogBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView15;

    @NonNull
    public final RobotoBoldTextView robotoBoldTextView3;

    @NonNull
    public final RobotoRegularTextView robotoRegularTextView3;

    @NonNull
    public final RobotoBoldTextView tvClose;

    /**
     * Private, so the only way to get an instance is through bind, after all four lookups have
     * succeeded.
     */
    private PaymentFailureDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView15, @NonNull RobotoBoldTextView robotoBoldTextView3,
            @NonNull RobotoRegularTextView robotoRegularTextView3,
            @NonNull RobotoBoldTextView tvClose) {
        this.rootView = rootView;
        this.imageView15 = imageView15;
        this.robotoBoldTextView3 = robotoBoldTextView3;
        this.robotoRegularTextView3 = robotoRegularTextView3;
        this.tvClose = tvClose;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentFailureDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentFailureDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the layout's own root. If
        // attachToParent is true, the view is then added to parent, which must not be null.
        View root = inflater.inflate(R.layout.payment_failure_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentFailureDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup leaves id set to the view that was not found and jumps past the return
        // to the throw.
        missingId: {
            id = R.id.imageView15;
            // Searches only below rootView. A view with this id but a class other than ImageView
            // fails the cast here.
            ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
            if (imageView15 == null) {
                break missingId;
            }

            id = R.id.robotoBoldTextView3;
            RobotoBoldTextView robotoBoldTextView3 = ViewBindings.findChildViewById(rootView, id);
            if (robotoBoldTextView3 == null) {
                break missingId;
            }

            id = R.id.robotoRegularTextView3;
            RobotoRegularTextView robotoRegularTextView3 = ViewBindings.findChildViewById(rootView, id);
            if (robotoRegularTextView3 == null) {
                break missingId;
            }

            id = R.id.tv_close;
            RobotoBoldTextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout, or this cast throws after all children
            // were found.
            return new PaymentFailureDialogBinding((ConstraintLayout) rootView, imageView15,
                    robotoBoldTextView3, robotoRegularTextView3, tvClose);
        }
        // Turns the numeric id into its package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
