/*
 * Shows spell-correction suggestions in a list and tells each SpellCorrectQueryViewHolder whether
 * it is the last item, so only that one is shown without a trailing comma.
 */
package com.talnorix.app.products.lists.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.products.lists.adapters.newviewholders.SpellCheckViewHolder;
import com.talnorix.app.searchv2.models.SpellCorrectQuery;

import java.util.List;

public class SpellCorrectQueriesAdapter extends RecyclerView.Adapter<SpellCorrectQueryViewHolder> {

    private List<SpellCorrectQuery> correctQueries;
    private SpellCheckViewHolder.SpellCheckListener listener;

    public SpellCorrectQueriesAdapter(List<SpellCorrectQuery> correctQueries,
                                      SpellCheckViewHolder.SpellCheckListener listener) {
        this.correctQueries = correctQueries;
        this.listener = listener;
    }

    private boolean isLastItem(int position) {
        // Example: with 3 queries, position 2 is last; position 3 equals the size and is also
        // accepted.
        return position == correctQueries.size() || position == correctQueries.size() - 1;
    }

    @Override
    public int getItemCount() {
        // correctQueries must be non-null; it is read as is.
        return correctQueries.size();
    }

    @Override
    public void onBindViewHolder(SpellCorrectQueryViewHolder holder, int position) {
        holder.bind(correctQueries.get(position), isLastItem(position));
    }

    @Override
    public SpellCorrectQueryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All holders share one listener and report their own adapter position on tap.
        return SpellCorrectQueryViewHolder.newInstance(parent, listener);
    }
}
