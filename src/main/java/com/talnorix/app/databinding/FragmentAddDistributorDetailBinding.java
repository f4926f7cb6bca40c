/*
 * Declares the abstract view binding for the fragment_add_distributor_detail layout, with one
 * final reference for each of its 10 ID'd views and no data-binding variables. The static inflate
 * overloads end in ViewDataBinding.inflateInternal with this layout's resource ID, and the bind
 * overloads end in ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass maps the inflated views into the
 * constructor.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldButton;
import com.talnorix.app.views.RobotoRegularTextInputLayout;

public abstract class FragmentAddDistributorDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final RobotoBoldButton btnCancel;

    @NonNull
    public final RobotoBoldButton btnConfirmButton;

    /**
     * Edit fields for name and phone; each sits inside the matching tl layout field below, which
     * is the place to show errors and hints.
     */
    @NonNull
    public final TextInputEditText etDistributorName;

    @NonNull
    public final TextInputEditText etDistributorPhoneNumber;

    /**
     * A layout guide; it positions other views but draws nothing.
     */
    @NonNull
    public final Guideline guideline5;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Wrapper layouts for the two edit fields above.
     */
    @NonNull
    public final RobotoRegularTextInputLayout tlDistributorName;

    @NonNull
    public final RobotoRegularTextInputLayout tlDistributorPhoneNumber;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Arguments after _localFieldCount follow alphabetical field order, and the subclass must pass
     * views in exactly this order; etDistributorName and etDistributorPhoneNumber share a type, so
     * swapping them would still compile.
     */
    public FragmentAddDistributorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, RobotoBoldButton btnCancel, RobotoBoldButton btnConfirmButton,
            TextInputEditText etDistributorName, TextInputEditText etDistributorPhoneNumber, Guideline guideline5,
            ProgressBar progressBar, RobotoRegularTextInputLayout tlDistributorName,
            RobotoRegularTextInputLayout tlDistributorPhoneNumber, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnCancel = btnCancel;
        this.btnConfirmButton = btnConfirmButton;
        this.etDistributorName = etDistributorName;
        this.etDistributorPhoneNumber = etDistributorPhoneNumber;
        this.guideline5 = guideline5;
        this.progressBar = progressBar;
        this.tlDistributorName = tlDistributorName;
        this.tlDistributorPhoneNumber = tlDistributorPhoneNumber;
        this.toolbar = toolbar;
    }

    /**
     * Use with the fragment container and attachToRoot false to get its layout params without
     * attaching the view.
     */
    @NonNull
    public static FragmentAddDistributorDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddDistributorDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddDistributorDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated like the other component-taking overloads; the non-deprecated ones call it
        // with the default component.
        return ViewDataBinding.<FragmentAddDistributorDetailBinding>inflateInternal(inflater, R.layout.fragment_add_distributor_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAddDistributorDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so no container layout params are applied to the root view.
        return ViewDataBinding.<FragmentAddDistributorDetailBinding>inflateInternal(inflater, R.layout.fragment_add_distributor_detail, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_add_distributor_detail layout.
     */
    public static FragmentAddDistributorDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddDistributorDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind returning the binding registered for this layout
        // ID.
        return (FragmentAddDistributorDetailBinding)bind(component, view, R.layout.fragment_add_distributor_detail);
    }
}
