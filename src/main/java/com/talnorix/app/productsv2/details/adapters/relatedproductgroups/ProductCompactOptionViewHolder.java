/*
 * Row for one option in a compact product card. It shows the first display value, and shows the
 * second with a separator only when the second is non-empty. All three texts are drawn bold when
 * the row is the selected option.
 */
package com.talnorix.app.productsv2.details.adapters.relatedproductgroups;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnorix.app.R;
import com.talnorix.app.productsv2.model.RelatedProductGroupCompact;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public class ProductCompactOptionViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.main_layout)
    ConstraintLayout mainLayout;

    @BindView(R.id.mrp)
    RobotoMediumTextView mrp;

    @BindView(R.id.selling_price)
    RobotoMediumTextView sellingPrice;

    @BindView(R.id.separator)
    RobotoRegularTextView separator;

    public ProductCompactOptionViewHolder(View itemView) {
        super(itemView);
        // Binds the annotated fields inside the constructor, so they are set before newInstance
        // returns and bind can use them.
        ButterKnife.bind(this, itemView);
    }

    public static ProductCompactOptionViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
               .inflate(R.layout.card_product_compact_option_item, parent, false);
        return new ProductCompactOptionViewHolder(view);
    }

    public void bind(boolean selected, RelatedProductGroupCompact relatedProductGroupCompact) {

        // Both branches set every text view because holders are reused; otherwise a row that was
        // once bold would stay bold after it is rebound to an unselected option.
        if (selected) {
            mrp.setTypeface(null, Typeface.BOLD);
            sellingPrice.setTypeface(null, Typeface.BOLD);
            separator.setTypeface(null, Typeface.BOLD);
        } else {
            mrp.setTypeface(null, Typeface.NORMAL);
            sellingPrice.setTypeface(null, Typeface.NORMAL);
            separator.setTypeface(null, Typeface.NORMAL);
        }
        mrp.setText(relatedProductGroupCompact.getDisplayValue1());

        // An empty second value hides sellingPrice and separator with GONE, so they take no space
        // and the first value stands alone. The VISIBLE branch undoes a GONE set on an earlier
        // bind of the same recycled row.
        if (!relatedProductGroupCompact.getDisplayValue2().isEmpty()) {
            sellingPrice.setVisibility(View.VISIBLE);
            separator.setVisibility(View.VISIBLE);
            sellingPrice.setText(relatedProductGroupCompact.getDisplayValue2());
        } else {
            sellingPrice.setVisibility(View.GONE);
            separator.setVisibility(View.GONE);
        }

    }
}
