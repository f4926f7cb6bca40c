/*
 * Shows a browse node as a clickable bullet card, with an HTML-formatted localized title and a
 * logo image, and sends each tap to the presenter callback. Instances are made only through
 * newInstance, which inflates the bullet card layout without attaching it to the parent. The
 * thumbnail and title fields are filled by the matching generated binding class.
 */
package com.talnorix.app.cart.confirmation.adapters.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.cart.confirmation.adapters.AdapterToPresenterCallback;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.imageloader.JtImageLoader;
import com.talnorix.app.views.ImpressionRecyclerView;
import com.talnorix.app.views.RobotoMediumTextView;

public class BulletPointCardViewHolder extends ImpressionRecyclerView.ImpViewHolder
        implements View.OnClickListener {

    @BindView(R.id.thumbnail)
    AppCompatImageView thumbnail;

    @BindView(R.id.title)
    RobotoMediumTextView title;
    private AdapterToPresenterCallback callback;

    private BulletPointCardViewHolder(View view, AdapterToPresenterCallback callback) {
        super(view);
        this.callback = callback;
        view.setOnClickListener(this);
    }

    public static BulletPointCardViewHolder newInstance(ViewGroup parent, AdapterToPresenterCallback
            callback) {
        // The view is not attached here because RecyclerView attaches holder views itself.
        View itemView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.browse_card_bullet_point, parent, false);
        return new BulletPointCardViewHolder(itemView, callback);

    }

    /**
     * The title goes through Utils.setHtmlTextView so markup in it is rendered, and the logo is
     * loaded with the thumbnail's own context.
     */
    public void bind(BrowseNodeModel model) {
        Utils.setHtmlTextView(title, model.getEntityData().getLocalizedTitle());
        JtImageLoader.with(thumbnail.getContext()).
                load(model.getEntityData().getLogo()).
                into(thumbnail);
    }

    @Override
    public void onClick(View view) {
        // Sends the raw adapter position, unconverted to group and child indices; RecyclerView
        // reports NO_POSITION (-1) for a holder no longer tied to an item.
        callback.onBrowseNodeClicked(getAdapterPosition());
    }
}
