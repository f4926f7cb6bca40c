/*
 * Feeds a ListView with cart suggestion rows, drawing each BrowseNodeModel either as a plain
 * message row or as a progress row, chosen by its layout type. getItemViewType and
 * getViewTypeCount tell the ListView there are two kinds of row, so a recycled view handed to
 * getView was built for the same kind and carries the matching holder in its tag. getView inflates
 * a row only when no view is recycled and caches its child views in a holder. On every call it
 * then fills the text and bar weights from the item's EntityDataModel.
 */
package com.talnorix.app.cart.details.cartsuggestions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnorix.app.R;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.models.EntityDataModel;
import com.talnorix.app.utils.Utils;

import java.util.List;

public class CartSuggestionsAdapter extends BaseAdapter {

    /**
     * Row kinds double as view type indexes, which ListView requires to lie in 0 to TYPE_MAX_COUNT
     * - 1.
     */
    private static final int TYPE_ITEM_MESSAGE = 0;
    private static final int TYPE_ITEM_PROGRESS = 1;
    private static final int TYPE_MAX_COUNT = TYPE_ITEM_PROGRESS + 1;

    /**
     * The list passed in is kept as is, not copied.
     */
    private List<BrowseNodeModel> suggestionsList;
    private LayoutInflater mInflater;

    public CartSuggestionsAdapter(Context context, List<BrowseNodeModel> suggestionsList) {
        this.suggestionsList = suggestionsList;
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return suggestionsList.size();
    }

    @Override
    public Object getItem(int position) {
        return suggestionsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay tied to items only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Only items whose layout type equals "PBRC" get the progress row; any other value,
        // including null, falls back to the message row.
        return "PBRC".equals(suggestionsList.get(position).getLayoutType()) ? TYPE_ITEM_PROGRESS : TYPE_ITEM_MESSAGE;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_MAX_COUNT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        // Both holders are created up front; the branch taken either fills one for a newly
        // inflated view or replaces it with the tag of a recycled view.
        ViewHolderMessage holderMessage = new ViewHolderMessage();
        ViewHolderProgress holderProgress = new ViewHolderProgress();
        BrowseNodeModel suggestion;
        EntityDataModel entityDataModel;
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_ITEM_MESSAGE:
                view = convertView;
                if (view == null) {
                    view = mInflater.inflate(R.layout.cart_suggestion_message, null);
                    holderMessage.suggestion = view.findViewById(R.id.suggestion);
                    holderMessage.position = view.findViewById(R.id.position);
                    // Storing the holder in the tag lets the next reuse of this view skip the
                    // findViewById lookups.
                    view.setTag(holderMessage);
                } else {
                    holderMessage = (ViewHolderMessage) view.getTag();
                }
                suggestion = suggestionsList.get(position);
                entityDataModel = suggestion.getEntityData();
                Utils.setHtmlTextView(holderMessage.suggestion, entityDataModel.getLocalizedTitle());
                // Positions are shown one-based, so the item at position 0 is labelled "1".
                holderMessage.position.setText(String.valueOf(position + 1));
                break;

            case TYPE_ITEM_PROGRESS:
                view = convertView;
                if (view == null) {
                    view = mInflater.inflate(R.layout.cart_suggestion_progress, null);
                    holderProgress.suggestion = view.findViewById(R.id.suggestion);
                    holderProgress.position = view.findViewById(R.id.position);
                    holderProgress.schemeName = view.findViewById(R.id.scheme_name);
                    holderProgress.currentAchieved = view.findViewById(R.id.current_achieved);
                    holderProgress.expectedAchieved = view.findViewById(R.id.expected_achieved);
                    holderProgress.remaining = view.findViewById(R.id.remaining);
                    view.setTag(holderProgress);
                } else {
                    holderProgress = (ViewHolderProgress) view.getTag();
                }
                suggestion = suggestionsList.get(position);
                entityDataModel = suggestion.getEntityData();
                // The progress row puts the sub text in the suggestion field and the title in the
                // scheme name, unlike the message row, which shows the title as the suggestion.
                Utils.setHtmlTextView(holderProgress.suggestion, entityDataModel.getLocalizedSubText());
                holderProgress.position.setText(String.valueOf(position + 1));
                holderProgress.schemeName.setText(entityDataModel.getLocalizedTitle());

                // The three segments split their LinearLayout by weight, so weights 2, 1 and 7
                // give them about 20%, 10% and 70% of the free space; the cast needs each
                // segment's parent in the layout to be a LinearLayout, or it throws
                // ClassCastException.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holderProgress.currentAchieved.getLayoutParams();
                params.weight = entityDataModel.getCurrentAchievedWeightForView();
                // setLayoutParams is called after each weight change so the view requests a new
                // layout with the new weight.
                holderProgress.currentAchieved.setLayoutParams(params);

                params = (LinearLayout.LayoutParams) holderProgress.expectedAchieved.getLayoutParams();
                params.weight = entityDataModel.getExpectedAchievedWeightForView();
                holderProgress.expectedAchieved.setLayoutParams(params);

                params = (LinearLayout.LayoutParams) holderProgress.remaining.getLayoutParams();
                params.weight = entityDataModel.getRemainingAchievedWeightForView();
                holderProgress.remaining.setLayoutParams(params);
                break;
        }
        return view;
    }

    /**
     * Caches the two text views of a message row.
     */
    public static class ViewHolderMessage {
        public TextView suggestion;
        public TextView position;

    }


    /**
     * Caches the views of a progress row; currentAchieved, expectedAchieved and remaining are the
     * weighted parts of its bar.
     */
    public static class ViewHolderProgress {
        public TextView suggestion;
        public TextView position;
        public LinearLayout progressBar;
        public TextView schemeName;
        public View currentAchieved;
        public View expectedAchieved;
        public View remaining;

    }
}
