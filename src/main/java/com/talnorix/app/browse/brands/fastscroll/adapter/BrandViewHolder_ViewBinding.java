/*
 * Wires BrandViewHolder's @BindView fields. The constructor looks up each view by id in the source
 * view and assigns it to the target, and unbind sets every field back to null. Each binding serves
 * one target and can be unbound once.
 */
package com.talnorix.app.browse.brands.fastscroll.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class BrandViewHolder_ViewBinding implements Unbinder {
    private BrandViewHolder target;

    @UiThread
    public BrandViewHolder_ViewBinding(BrandViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name goes into that error message.
        target.brandName = Utils.findRequiredViewAsType(source, R.id.brand_name, "field 'brandName'", TextView.class);
        target.brandNameLocal = Utils.findRequiredViewAsType(source, R.id.brand_name_local, "field 'brandNameLocal'", TextView.class);
        target.sectionTitle = Utils.findRequiredViewAsType(source, R.id.section_title, "field 'sectionTitle'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.brand_image, "field 'imageView'", ImageView.class);
        target.titleBar = Utils.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    }

    @Override
    @CallSuper
    public void unbind() {
        BrandViewHolder target = this.target;
        // Because target is cleared before the fields, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.brandName = null;
        target.brandNameLocal = null;
        target.sectionTitle = null;
        target.imageView = null;
        target.titleBar = null;
    }
}
