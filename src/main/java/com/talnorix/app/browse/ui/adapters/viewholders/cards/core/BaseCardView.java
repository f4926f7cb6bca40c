/*
 * Base for card views that are FrameLayouts themselves: the public constructor inflates the given
 * layout into this view, binds its ButterKnife fields, and makes a tap anywhere on the card report
 * the node it was built with to the CardListener. Subclasses fill in content in bind().
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import butterknife.ButterKnife;

import com.talnorix.app.browse.models.BrowseNodeModel;

public abstract class BaseCardView extends FrameLayout implements View.OnClickListener, ICardViewHolder {

    protected Context context;
    private CardListener listener;
    protected BrowseNodeModel cardBrowseNode;

    /**
     * Reached only through the public constructor, so the context is stored before the inflater is
     * fetched from it.
     */
    private BaseCardView(Context context) {
        super(context);
        this.context = context;
    }

    public abstract void bind();

    @Override
    public void onClick(View view) {
        listener.onCardClicked(cardBrowseNode);
    }

    public BaseCardView(ViewGroup parent, BrowseNodeModel cardBrowseNode, CardListener listener, @LayoutRes int layoutId) {
        this(parent.getContext());
        this.listener = listener;
        this.cardBrowseNode = cardBrowseNode;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(layoutId, this, true);
        // Runs after inflation so the annotated views already exist in this view's tree.
        ButterKnife.bind(this);

        setOnClickListener(this);
    }
}
