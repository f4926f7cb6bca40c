/*
 * Holds a row whose whole item view is clickable, and each tap calls the HomeButtonListener given
 * at construction.
 */
package com.talnorix.app.cart.confirmation.adapters.viewholders;

import android.view.View;

import com.talnorix.app.views.ImpressionRecyclerView;

public class BackToHomeViewHolder extends ImpressionRecyclerView.ImpViewHolder implements View.OnClickListener {

    private HomeButtonListener homeButtonListener;

    public BackToHomeViewHolder(View itemView, HomeButtonListener homeButtonListener) {
        super(itemView);
        this.homeButtonListener = homeButtonListener;
        // The holder itself is the click listener, so the listener passed in must not be null once
        // taps arrive.
        itemView.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        homeButtonListener.onGoToHomeClicked();
    }

    public interface HomeButtonListener {
        void onGoToHomeClicked();
    }
}
