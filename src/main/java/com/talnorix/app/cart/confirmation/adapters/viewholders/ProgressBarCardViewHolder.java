/*
 * Shows a browse node as a clickable progress card, with a scheme name, an HTML suggestion line
 * and a three-segment bar for current, expected and remaining amounts. The bar is sized only by
 * layout weights taken from the entity data, and no widths are set. Taps send the adapter position
 * to the presenter callback. The fields are filled by the generated binding class.
 */
package com.talnorix.app.cart.confirmation.adapters.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.models.EntityDataModel;
import com.talnorix.app.cart.confirmation.adapters.AdapterToPresenterCallback;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.views.ImpressionRecyclerView;

public class ProgressBarCardViewHolder extends ImpressionRecyclerView.ImpViewHolder
        implements View.OnClickListener {
    @BindView(R.id.scheme_name)
    TextView schemeName;

    @BindView(R.id.suggestion)
    TextView suggestion;

    @BindView(R.id.current_achieved)
    View currentAchieved;

    @BindView(R.id.expected_achieved)
    View expectedAchieved;

    @BindView(R.id.remaining)
    View remaining;

    private AdapterToPresenterCallback callback;

    private ProgressBarCardViewHolder(View view, AdapterToPresenterCallback callback) {
        super(view);
        this.callback = callback;
        view.setOnClickListener(this);
    }


    public static ProgressBarCardViewHolder newInstance(ViewGroup parent, AdapterToPresenterCallback callback) {
        View itemView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.browse_card_progress_bar, parent, false);
        return new ProgressBarCardViewHolder(itemView, callback);
    }

    /**
     * The suggestion is rendered as HTML, while the scheme name is set as plain text.
     */
    public void bind(BrowseNodeModel model) {
        EntityDataModel entityDataModel = model.getEntityData();
        Utils.setHtmlTextView(suggestion, entityDataModel.getLocalizedSubText());
        schemeName.setText(entityDataModel.getLocalizedTitle());

        // The cast requires each segment view to sit directly in a LinearLayout; under any other
        // parent it throws ClassCastException.
        LinearLayout.LayoutParams paramsCurrentAchieved =
                (LinearLayout.LayoutParams) currentAchieved.getLayoutParams();
        paramsCurrentAchieved.weight = entityDataModel.getCurrentAchievedWeightForView();
        // Reassigning the params requests a new layout pass, which changing the weight field alone
        // does not.
        currentAchieved.setLayoutParams(paramsCurrentAchieved);

        LinearLayout.LayoutParams paramsExpectedAchieved =
                (LinearLayout.LayoutParams) expectedAchieved.getLayoutParams();
        // The segments split the bar's free space by their weights; weights 2, 1 and 1 give half,
        // a quarter and a quarter.
        paramsExpectedAchieved.weight = entityDataModel.getExpectedAchievedWeightForView();
        expectedAchieved.setLayoutParams(paramsExpectedAchieved);

        LinearLayout.LayoutParams paramsRemaining =
                (LinearLayout.LayoutParams) remaining.getLayoutParams();
        paramsRemaining.weight = entityDataModel.getRemainingAchievedWeightForView();
        remaining.setLayoutParams(paramsRemaining);
    }

    @Override
    public void onClick(View v) {
        // Reports the raw adapter position, or NO_POSITION (-1) if the holder is no longer tied to
        // an item.
        callback.onBrowseNodeClicked(getAdapterPosition());
    }
}
