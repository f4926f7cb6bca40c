/*
 * Shows a card with the given original query and, under it, a wrapping row of suggested queries.
 * newInstance inflates the card and builds the holder, whose constructor sets up a flexbox layout
 * for the inner list. bind sets the message text and hands the suggestions to configureQueries.
 * The holder keeps one list of queries that it shares with a lazily created
 * SpellCorrectQueriesAdapter, so each new bind reaches the screen by refilling that list and
 * notifying the adapter.
 */
package com.talnorix.app.products.lists.adapters.newviewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.talnorix.app.R;
import com.talnorix.app.products.lists.adapters.SpellCorrectQueriesAdapter;
import com.talnorix.app.searchv2.models.SpellCorrectQuery;
import com.talnorix.app.views.ImpressionRecyclerView;
import com.talnorix.app.views.RobotoBoldTextView;

import java.util.ArrayList;
import java.util.List;

public class SpellCheckViewHolder extends
        ImpressionRecyclerView.ImpViewHolder {


    @BindView(R.id.message)
    RobotoBoldTextView message;

    @BindView(R.id.spell_check_iv)
    AppCompatImageView spellCheckIv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private SpellCorrectQueriesAdapter spellCorrectQueriesAdapter;
    private float sizeInSp;
    private boolean showBothLanguages = false;

    /**
     * Owned by the holder and passed by reference to the adapter, so it is refilled in place on
     * each bind and never replaced.
     */
    private List<SpellCorrectQuery> queries = new ArrayList<>();

    private SpellCheckListener listener;

    private SpellCheckViewHolder(
            final View itemView, final SpellCheckListener listener) {
        super(itemView);
        this.listener = listener;
        // The inner list neither scrolls on its own nor nests its scrolling in the outer list.
        // Flexbox lays the suggestions out left to right, wraps them onto new lines and packs them
        // to the start.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(recyclerView.getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(flexboxLayoutManager);
    }

    private void configureQueries(List<SpellCorrectQuery> spellCorrectQueries) {
        // Clearing and refilling, rather than assigning a new list, keeps the adapter's reference
        // valid. An empty input hides the inner list entirely.
        queries.clear();
        queries.addAll(spellCorrectQueries);
        if (queries.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }
        // The adapter is built once per holder. On later binds it is only notified, or reattached
        // if the RecyclerView currently holds some other adapter.
        if (spellCorrectQueriesAdapter == null) {
            spellCorrectQueriesAdapter = new SpellCorrectQueriesAdapter(queries, listener);
            recyclerView.setAdapter(spellCorrectQueriesAdapter);
        } else if (spellCorrectQueriesAdapter.equals(recyclerView.getAdapter())) {
            spellCorrectQueriesAdapter.notifyDataSetChanged();
        } else {
            recyclerView.setAdapter(spellCorrectQueriesAdapter);
        }
    }

    public static SpellCheckViewHolder newInstance(ViewGroup parent,
                                            SpellCheckListener listener) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_spell_check_item_view, parent, false);
        return new SpellCheckViewHolder(view, listener);
    }

    public void bind(String originalQuery, List<SpellCorrectQuery> spellCorrectQueries) {
        message.setText(originalQuery);
        configureQueries(spellCorrectQueries);
    }

    public interface SpellCheckListener {
        void onQuerySelected(int adapterPosition);
    }


}
