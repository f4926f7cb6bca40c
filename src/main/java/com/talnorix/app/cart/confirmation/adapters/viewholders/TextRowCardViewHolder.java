/*
 * Shows a browse node as a clickable single text row whose localized title is rendered as HTML,
 * and passes each tap's adapter position to the presenter callback. Instances are made only
 * through newInstance, which inflates the text row layout unattached. The title field is filled by
 * a generated binding.
 */
package com.talnorix.app.cart.confirmation.adapters.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.cart.confirmation.adapters.AdapterToPresenterCallback;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.views.ImpressionRecyclerView;
import com.talnorix.app.views.RobotoMediumTextView;

public class TextRowCardViewHolder extends ImpressionRecyclerView.ImpViewHolder
        implements View.OnClickListener {

    @BindView(R.id.title)
    RobotoMediumTextView title;
    private AdapterToPresenterCallback callback;

    private TextRowCardViewHolder(View view, AdapterToPresenterCallback callback) {
        super(view);
        this.callback = callback;
        // The holder handles its own clicks, so the callback is needed before the first tap.
        view.setOnClickListener(this);
    }

    public static TextRowCardViewHolder newInstance(ViewGroup parent, AdapterToPresenterCallback callback) {
        View itemView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.browse_card_text_row, parent, false);
        return new TextRowCardViewHolder(itemView, callback);
    }

    public void bind(BrowseNodeModel model) {
        Utils.setHtmlTextView(title, model.getEntityData().getLocalizedTitle());
    }

    @Override
    public void onClick(View v) {
        // The position is sent raw, unconverted to group or child indices; it is NO_POSITION (-1)
        // if the holder has been detached from its item.
        callback.onBrowseNodeClicked(getAdapterPosition());
    }
}
