/*
 * Warns that only a limited number of units is in stock, offers to add that many, and shows a
 * product thumbnail. The Builder collects the context, callback, unit count, thumbnail URL and
 * theme, and build creates the dialog from them. The overrides supply the base dialog's layout,
 * its cancel behaviour, and the text and image of its views.
 */
package com.talnorix.app.products.dialogs;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.core.BaseAlertDialog;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.utils.imageloader.JtImageLoader;

public class StockDisambiguationAlertDialog extends BaseAlertDialog {

    @BindView(R.id.tv_description)
    TextView stockMessage;

    @BindView(R.id.tv_stock_accept)
    TextView addStock;

    private int stockUnit;
    private String thumbnailUrl;

    private StockDisambiguationAlertDialog(Context context,
                                           int theme,
                                           ButtonCallback callback,
                                           int stockUnit,
                                           String thumbnailUrl) {
        super(context, theme, callback);
        this.stockUnit = stockUnit;
        this.thumbnailUrl = thumbnailUrl;
    }

    @Override
    public boolean cancelable() {
        return false;
    }

    @Override
    public boolean cancelOnTouchOutside() {
        return false;
    }

    @Override
    public void setCustomViews() {
        // Both strings take the same unit count, so a count of 3 puts "3" in the message and in
        // the button label.
        stockMessage.setText(MessagesManager.getString(R.string._limited_stock_msg, String.valueOf(stockUnit)));
        addStock.setText(MessagesManager.getString(R.string._add_units, String.valueOf(stockUnit)));
        // The orange box shows while the thumbnail loads and stays if loading fails.
        JtImageLoader.with(getContext())
                .load(thumbnailUrl)
                .placeholder(R.drawable.box_orange)
                .error(R.drawable.box_orange)
                .into(illustrationImageView);
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_stock_disambiguation;
    }

    /**
     * Changes only the stored count; the texts show it when setCustomViews next runs.
     */
    public void setStockUnit(int stockUnit) {
        this.stockUnit = stockUnit;
    }

    public static class Builder {
        private Context context;
        private ButtonCallback callback;
        private int stockUnit;
        private String thumbUrl;
        /**
         * Theme defaults to BackgroundDimDialog; an unset stockUnit is 0, and an unset callback or
         * thumbUrl is null.
         */
        private int theme = R.style.BackgroundDimDialog;

        public Builder(Context context) {
            this.context = context;
        }

        public StockDisambiguationAlertDialog build() {
            return new StockDisambiguationAlertDialog(context, theme, callback, stockUnit, thumbUrl);
        }

        public Builder callback(ButtonCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder stockUnit(int stockUnit) {
            this.stockUnit = stockUnit;
            return this;
        }

        public Builder theme(int theme) {
            this.theme = theme;
            return this;
        }

        public Builder thumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
            return this;
        }
    }
}
