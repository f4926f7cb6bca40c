/*
 * Shows one search row: a title taken from the node's entity data and either a fixed history icon
 * or the node's logo loaded by the image loader. A click anywhere on the row is forwarded to the
 * listener as the holder's current adapter position.
 */
package com.talnorix.app.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.utils.imageloader.JtImageLoader;
import com.talnorix.app.views.ImpressionRecyclerView;

public class SearchItemViewHolder extends ImpressionRecyclerView.ImpViewHolder implements View.OnClickListener {

    @BindView(R.id.logo)
    ImageView logo;

    @BindView(R.id.text)
    TextView textView;

    private SearchListener listener;

    private SearchItemViewHolder(View itemView, SearchListener searchListener) {
        super(itemView);
        this.listener = searchListener;
        // The holder is its own click handler, so the position is read when the click happens and
        // not when the row was bound.
        itemView.setOnClickListener(this);
    }

    public static SearchItemViewHolder newInstance(ViewGroup parent, SearchListener searchListener) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_search_item, parent, false);
        return new SearchItemViewHolder(itemView, searchListener);
    }

    public void bind(BrowseNodeModel browseNodeModel, boolean isRecent) {

        // Resets the logo through the image loader before anything else, because this view may be
        // recycled from another row.
        JtImageLoader.clear(logo);

        textView.setText(browseNodeModel.getEntityData().getEnglishTitle());

        if (isRecent) {
            logo.setImageDrawable(logo.getResources().getDrawable(R.drawable.ic_history));
        } else {
            JtImageLoader
                    .with(logo.getContext())
                    .load(browseNodeModel.getEntityData().getLogo())
                    .into(logo);
        }
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is being removed
        // or the data has just changed, and that value is passed on unchecked.
        listener.onItemClick(getAdapterPosition());
    }
}
