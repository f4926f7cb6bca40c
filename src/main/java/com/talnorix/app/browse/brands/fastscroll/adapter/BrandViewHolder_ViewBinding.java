package com.talnorix.app.browse.brands.fastscroll.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.c_2;

import com.talnorix.app.R;

/**
 * Assigns the views of BrandViewHolder by id to its package-visible fields. unbind clears them
 * again.
 */
public class BrandViewHolder_ViewBinding implements Unbinder {
    private BrandViewHolder target;

    @UiThread
    public BrandViewHolder_ViewBinding(BrandViewHolder target, View source) {
        this.target = target;

        target.brandName = c_2.d(source, R.id.brand_name, "field 'brandName'", TextView.class);
        target.brandNameLocal = c_2.d(source, R.id.brand_name_local, "field 'brandNameLocal'", TextView.class);
        target.sectionTitle = c_2.d(source, R.id.section_title, "field 'sectionTitle'", TextView.class);
        target.imageView = c_2.d(source, R.id.brand_image, "field 'imageView'", ImageView.class);
        target.titleBar = c_2.c(source, R.id.title_bar, "field 'titleBar'");
    }

    @Override
    @CallSuper
    public void unbind() {
        BrandViewHolder target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated call fails at the check above.
        this.target = null;

        target.brandName = null;
        target.brandNameLocal = null;
        target.sectionTitle = null;
        target.imageView = null;
        target.titleBar = null;
    }
}
