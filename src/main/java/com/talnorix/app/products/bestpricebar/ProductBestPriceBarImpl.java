/*
 * Fills a price bar's per-unit price, title and subtitle text views from values that callers pass
 * in. It relies on BasePriceBarImpl for everything else, including hidePriceCutOffer.
 * setProductWrapper stores the wrapper and its winning listing store in inherited fields.
 */
package com.talnorix.app.products.bestpricebar;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.products.pricebars.BasePriceBarImpl;
import com.talnorix.app.utils.Utils;

import java.math.BigDecimal;

public class ProductBestPriceBarImpl extends BasePriceBarImpl implements ProductBestPriceBar {

    @BindView(R.id.tv_current_price_per_unit)
    TextView bestPricePerUnit;

    @BindView(R.id.tv_price_title)
    TextView priceTitle;

    @BindView(R.id.price_subtitle)
    TextView priceSubtitle;

    public ProductBestPriceBarImpl(ViewGroup priceBarView) {
        super(priceBarView);
    }

    public void setProductWrapper(ProductWrapper productWrapper) {
        // The wrapper must not be null. Its winning listing store is cached in the inherited
        // listingStore field.
        this.productWrapper = productWrapper;
        listingStore = this.productWrapper.getWinListingStore();
    }

    @Override
    public void setPricePerUnit(BigDecimal pricePerUnit) {
        // The amount is formatted by Utils.indianPrice before display.
        bestPricePerUnit.setText(Utils.indianPrice(pricePerUnit));
    }

    @Override
    public void setPriceSubtitle(String priceSubtitle) {
        Utils.setTextView(this.priceSubtitle, priceSubtitle);
    }

    @Override
    public void setPriceTitle(String priceTitle) {
        this.priceTitle.setText(priceTitle);
    }
}
