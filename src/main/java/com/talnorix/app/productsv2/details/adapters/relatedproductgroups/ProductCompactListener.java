/*
 * Callbacks from a compact product card, identified by its adapter position.
 */
package com.talnorix.app.productsv2.details.adapters.relatedproductgroups;

public interface ProductCompactListener {

    void onProductGroupSelected(int adapterPosition);

    void onVarietiesVariantBindView(int getAdapterPosition, int index);
}
