/*
 * Connects a ProductGroupItemViewHolder to the views in its inflated item layout, and releases
 * them later. The constructor looks up each bound view by id in the source view and stores it in
 * the holder's matching field. unbind drops the holder reference and nulls those same fields, so
 * it can succeed only once per binding.
 */
package com.talnorix.app.productsv2.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;

public class ProductGroupItemViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled. It becomes null after unbind, which is how a repeated
     * unbind is detected.
     */
    private ProductGroupItemViewHolder target;

    @UiThread
    public ProductGroupItemViewHolder_ViewBinding(ProductGroupItemViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the layout or the view is not of the
        // requested class; the description string names the field in that error.
        target.infoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'infoLayout'", ConstraintLayout.class);
        target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", RobotoBoldTextView.class);
        target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", RobotoBoldTextView.class);
        target.cartBoxLayout = Utils.findRequiredViewAsType(source, R.id.ct_cart_checkout_box, "field 'cartBoxLayout'", RelativeLayout.class);
        target.cartBoxIcon = Utils.findRequiredViewAsType(source, R.id.iv_cart_status_checkout_box_grey, "field 'cartBoxIcon'", AppCompatImageView.class);
        target.cartItemCount = Utils.findRequiredViewAsType(source, R.id.tv_cart_status_items_added, "field 'cartItemCount'", RobotoMediumTextView.class);
        target.soldOutTv = Utils.findRequiredViewAsType(source, R.id.sold_out_tv, "field 'soldOutTv'", RobotoBoldTextView.class);
        target.selectedTip = Utils.findRequiredViewAsType(source, R.id.selected_iv, "field 'selectedTip'", AppCompatImageView.class);
        target.indicatorLayout = Utils.findRequiredViewAsType(source, R.id.dots_placeholder, "field 'indicatorLayout'", ConstraintLayout.class);
        target.ribbonLayout = Utils.findRequiredViewAsType(source, R.id.ribbon_layout, "field 'ribbonLayout'", ConstraintLayout.class);
        // The two ribbon lines are plain View fields, so they are looked up without a type check.
        target.ribbonUpperLine = Utils.findRequiredView(source, R.id.ribbon_upper_line, "field 'ribbonUpperLine'");
        target.ribbonBottomLine = Utils.findRequiredView(source, R.id.ribbon_bottom_line, "field 'ribbonBottomLine'");
        target.ribbonIv = Utils.findRequiredViewAsType(source, R.id.ribbon_iv, "field 'ribbonIv'", AppCompatImageView.class);
        target.comboRibbonLayout = Utils.findRequiredViewAsType(source, R.id.combo_ribbon_layout, "field 'comboRibbonLayout'", ConstraintLayout.class);
        target.comboRibbonIv = Utils.findRequiredViewAsType(source, R.id.combo_ribbon_iv, "field 'comboRibbonIv'", AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductGroupItemViewHolder target = this.target;
        // A second call fails immediately instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding drops its reference to the holder before touching the
        // holder's fields.
        this.target = null;

        // After this every bound field on the holder is null, so calling bindViewsWithData on it
        // would throw.
        target.infoLayout = null;
        target.label = null;
        target.value = null;
        target.cartBoxLayout = null;
        target.cartBoxIcon = null;
        target.cartItemCount = null;
        target.soldOutTv = null;
        target.selectedTip = null;
        target.indicatorLayout = null;
        target.ribbonLayout = null;
        target.ribbonUpperLine = null;
        target.ribbonBottomLine = null;
        target.ribbonIv = null;
        target.comboRibbonLayout = null;
        target.comboRibbonIv = null;
    }
}
