/*
 * Butter Knife binding for the labelled scroll holder. It runs the parent binding, finds the
 * title, logo, subtitle and label, and attaches a click listener to the label that calls the
 * holder's onViewClicked. unbind clears the fields and removes that listener before the parent's
 * unbind runs.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.groups;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class HorizontalScrollWithLabelAndWhiteBackground_ViewBinding extends BaseHorizontalScroll_ViewBinding {
    private HorizontalScrollWithLabelAndWhiteBackground target;

    /**
     * The label view is kept here so unbind can remove the listener even after the holder's
     * labelName field has been nulled.
     */
    private View labelNameView;

    @UiThread
    public HorizontalScrollWithLabelAndWhiteBackground_ViewBinding(HorizontalScrollWithLabelAndWhiteBackground target, View source) {
        super(target, source);

        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
        target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
        // The description names both the field and the method, so a missing label reports both
        // uses in its exception.
        View labelName = Utils.findRequiredView(source, R.id.label_name, "field 'labelName' and method 'onViewClicked'");
        target.labelName = Utils.castView(labelName, R.id.label_name, "field 'labelName'", TextView.class);
        labelNameView = labelName;
        // Butter Knife's DebouncingOnClickListener drops repeated clicks that arrive before the
        // previous one has been handled.
        labelName.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This uses the constructor's target parameter rather than the field, so it still
                // works after the field has been nulled; it stops only when unbind removes the
                // listener.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        HorizontalScrollWithLabelAndWhiteBackground target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.logo = null;
        target.subTitle = null;
        target.labelName = null;

        // Removing the listener breaks the link from the label view back to the holder, so later
        // clicks no longer call onViewClicked.
        labelNameView.setOnClickListener(null);
        labelNameView = null;

        super.unbind();
    }
}
