/*
 * Compact card for one related product group, showing its title, its image and a nested list of
 * the group's options. bind fills these and reports the group's selected index through the
 * listener. A click on the card or on the options list reports the card's position as the selected
 * group. The nested adapter is kept across binds of the same group object.
 */
package com.talnorix.app.productsv2.details.adapters.relatedproductgroups;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnorix.app.R;
import com.talnorix.app.productsv2.details.ClickThroughRecyclerView;
import com.talnorix.app.productsv2.model.RelatedProductGroup;
import com.talnorix.app.utils.imageloader.JtImageLoader;
import com.talnorix.app.views.RobotoBoldTextView;

public class ProductCompactViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.product_title)
    RobotoBoldTextView productTitle;

    @BindView(R.id.product_image)
    AppCompatImageView productImage;

    @BindView(R.id.options_item_rv)
    ClickThroughRecyclerView optionItemsRv;

    private ProductCompactListener listener;

    private ProductCompactOptionAdapter optionAdapter;

    /**
     * Group the current optionAdapter was built from; it is compared by reference, so an equal but
     * different instance still rebuilds the adapter.
     */
    private RelatedProductGroup optionGroup;

    public ProductCompactViewHolder(View itemView, ProductCompactListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
        // The card itself is the click listener, so taps on the whole card go to onClick.
        itemView.setOnClickListener(this);
        optionItemsRv.setHasFixedSize(true);
        // Nested scrolling is off so the options list does not scroll on its own inside the parent
        // list, and the null item animator stops refreshes from animating the rows.
        optionItemsRv.setNestedScrollingEnabled(false);
        optionItemsRv.setLayoutManager(
               new LinearLayoutManager(optionItemsRv.getContext(), LinearLayoutManager.VERTICAL, false));
        optionItemsRv.setItemAnimator(null);
    }

    public static ProductCompactViewHolder newInstance(ViewGroup parent, ProductCompactListener listener) {
        View view =
               LayoutInflater.from(parent.getContext())
                             .inflate(R.layout.card_product_compact_item, parent, false);

        return new ProductCompactViewHolder(view, listener);
    }

    public void bind(RelatedProductGroup relatedProductGroup) {
        productTitle.setText(relatedProductGroup.getTitle());


        JtImageLoader.with(productImage.getContext())
                   .load(relatedProductGroup.getImageUrl())
                   .into(productImage);

        // Created on the first bind and again when the card is bound to another group, so a recycled
        // card shows that group's options and selected index.
        if (optionAdapter == null || optionGroup != relatedProductGroup) {
            optionGroup = relatedProductGroup;
            optionAdapter = new ProductCompactOptionAdapter(relatedProductGroup.getProducts(),
                   relatedProductGroup.getSelectedProductIndex());
        }
        // setAdapter is skipped when this adapter is already attached, so a rebind of the same group
        // refreshes the rows instead of rebuilding the nested list.
        if (optionAdapter.equals(optionItemsRv.getAdapter())) {
            optionAdapter.notifyDataSetChanged();
        } else {
            optionItemsRv.setAdapter(optionAdapter);
        }
        // Called on every bind, including rebinds of the same group. The position comes from
        // getAdapterPosition and can be RecyclerView.NO_POSITION while the adapter has pending
        // changes.
        listener.onVarietiesVariantBindView(getAdapterPosition(), relatedProductGroup.getSelectedProductIndex());
    }

    @Override
    public void onClick(View v) {
        listener.onProductGroupSelected(getAdapterPosition());
    }

    /**
     * Reached through the click listener that the binding sets on the options list, so taps that
     * land on the list report the same position as taps on the card.
     */
    @OnClick(R.id.options_item_rv)
    public void onOptionsItemRv() {
        listener.onProductGroupSelected(getAdapterPosition());
    }
}
