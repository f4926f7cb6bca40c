/*
 * Callback for a tap on the image at a given adapter position.
 */
package com.talnorix.app.productsv2.adapters;

public interface ImageClickListener {
    void onImageClicked(int pos);
}
