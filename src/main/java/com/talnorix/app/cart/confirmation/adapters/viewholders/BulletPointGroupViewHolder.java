/*
 * Shows a browse node as a non-clickable bullet group row, rendering its localized title as HTML
 * and loading its logo into the thumbnail. Unlike the card variant it takes no callback and sets
 * no click listener. The fields are filled by the generated binding class.
 */
package com.talnorix.app.cart.confirmation.adapters.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.imageloader.JtImageLoader;
import com.talnorix.app.views.ImpressionRecyclerView;
import com.talnorix.app.views.RobotoMediumTextView;

public class BulletPointGroupViewHolder extends ImpressionRecyclerView.ImpViewHolder {

    @BindView(R.id.thumbnail)
    AppCompatImageView thumbnail;

    @BindView(R.id.title)
    RobotoMediumTextView title;

    private BulletPointGroupViewHolder(View view) {
        super(view);
    }

    /**
     * Inflates the group bullet layout without attaching it, leaving attachment to RecyclerView.
     */
    public static BulletPointGroupViewHolder newInstance(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.browse_group_bullet_point, parent, false);
        return new BulletPointGroupViewHolder(itemView);

    }

    public void bind(BrowseNodeModel model) {
        Utils.setHtmlTextView(title, model.getEntityData().getLocalizedTitle());
        // The image loader uses the thumbnail's context, so loading follows the lifecycle of the
        // view it targets.
        JtImageLoader.with(thumbnail.getContext()).
                load(model.getEntityData().getLogo()).
                into(thumbnail);
    }
}
