/*
 * Pages through a group's child cards and remembers, per group, which cards have been viewed. At
 * construction and on update, a viewed-items map is read as JSON from shared preferences under a
 * key built from the group's UI node id, pruned of ids no longer in the list, and used to pick the
 * starting page. That page is the first unviewed card, or else the card after the last viewed one,
 * and it moves only when a remote config flag is on. setLastItemPos with persistStatus marks the
 * current card viewed and writes the map and last-viewed id back.
 */
package com.talnorix.app.browse.ui.adapters;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.google.gson.reflect.TypeToken;
import com.talnorix.app.R;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.BaseCardView;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.CardListener;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.CardViewHolderHelper;
import com.talnorix.app.browse.ui.adapters.viewholders.groups.core.BaseGroupViewHolder;
import com.talnorix.app.core.ErrorConsumer;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.mvt.MvtFramework;
import com.talnorix.app.utils.Logger;
import com.talnorix.app.utils.SharedPrefsManager;
import com.talnorix.app.utils.Utils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CardViewPagerAdapter extends PagerAdapter implements CardListener {
    private static final String TAG = "CardViewPagerAdapter";
    private BrowseNodeModel groupBrowseNode;
    /**
     * Positions of clicked cards; cleared on update and read by callers through
     * getImpressionPositions.
     */
    private HashSet<Integer> impressionPositions;
    /**
     * Index into modelList; it must stay in range because calculateLastViewedItem and
     * persistGroupViewStatus both read the list at this index.
     */
    private int lastItemPos = 0;
    private String lastViewedItemId;
    private BaseGroupViewHolder.GroupViewHolderListener listener;
    private List<BrowseNodeModel> modelList;
    /**
     * Maps card UI node id to whether it was viewed; ids found in the list default to false.
     */
    private Map<String, Boolean> groupViewedItemsMap;

    public CardViewPagerAdapter(BrowseNodeModel model, BaseGroupViewHolder.GroupViewHolderListener listener) {
        this.groupBrowseNode = model;
        this.modelList = model.getChildNodes();
        this.listener = listener;
        impressionPositions = new HashSet<>();
        calculateLastViewedItem();
    }

    /**
     * Pruning runs before the search so stale ids can't affect it. An empty child list makes the
     * final get throw, since lastItemPos is then 0.
     */
    private void calculateLastViewedItem() {
        groupViewedItemsMap = getGroupViewedItemsMap();
        removeNonExistingItems();
        if (!setLastItemPosToFirstNonViewed()) setLastItemPosToNextOfLastViewed();
        lastViewedItemId = modelList.get(lastItemPos).getUINodeID();
    }

    private Map<String, Boolean> getGroupViewedItemsMap() {
        // A missing or empty stored value gives an empty map; a parse failure is logged, reported
        // and also gives an empty map, so every card counts as unviewed.
        String viewedItemsData = SharedPrefsManager.getInstance().getString("groupViewedItemsMap_" + groupBrowseNode.getUINodeID());
        if (TextUtils.isEmpty(viewedItemsData)) {
            return new HashMap<>();
        }
        try {
            return Utils.getObjectFromJson(viewedItemsData, new TypeToken<Map<String, Boolean>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(TAG, e.getMessage(), e);
            ErrorConsumer.INSTANCE.sendError(e);
            return new HashMap<>();
        }
    }

    /**
     * The map and the last viewed id are stored under separate keys;
     * setLastItemPosToNextOfLastViewed reads the second one.
     */
    private void persistGroupViewStatus() {
        BrowseNodeModel model = modelList.get(lastItemPos);
        lastViewedItemId = model.getUINodeID();
        groupViewedItemsMap.put(lastViewedItemId, true);
        SharedPrefsManager.getInstance().setString("groupViewedItemsMap_" + groupBrowseNode.getUINodeID(), Utils.createJSONStringFromObject(groupViewedItemsMap));
        SharedPrefsManager.getInstance().setString("groupLastViewedItemId_" + groupBrowseNode.getUINodeID(), lastViewedItemId);
    }

    private void removeNonExistingItems() {
        // Removing through the iterator avoids ConcurrentModificationException; each stored id is
        // checked against the whole list.
        Iterator<Map.Entry<String, Boolean>> iterator = groupViewedItemsMap.entrySet().iterator();
        while (iterator.hasNext()) {
            String storedItemId = iterator.next().getKey();
            boolean exists = false;
            for (BrowseNodeModel model : modelList) {
                if (model.getUINodeID().equals(storedItemId)) {
                    exists = true;
                    break;
                }
            }
            if (!exists) iterator.remove();
        }
    }

    /**
     * Returns true as soon as an unviewed card is found, even if the flag is off and lastItemPos
     * stays put, which skips the next-of-last-viewed step. Example: ids A, B, C with A true and B
     * absent puts B as false and, with the flag on, sets lastItemPos to 1.
     */
    private boolean setLastItemPosToFirstNonViewed() {
        for (int currItemPos = 0, listSize = modelList.size(); currItemPos < listSize; ++currItemPos) {
            BrowseNodeModel model = modelList.get(currItemPos);
            if (!groupViewedItemsMap.containsKey(model.getUINodeID())) {
                groupViewedItemsMap.put(model.getUINodeID(), false);
            }
            if (!groupViewedItemsMap.get(model.getUINodeID())) {
                if (shouldSetInitialBannerPosition()) {
                    lastItemPos = currItemPos;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reached only when every card is marked viewed. Example: 3 cards with the stored id at index
     * 2 gives (2 + 1) % 3 = 0, wrapping to the first card; an id not in the list leaves
     * lastItemPos unchanged.
     */
    private void setLastItemPosToNextOfLastViewed() {
        // This local shadows the field, so the field is not changed here.
        String lastViewedItemId = SharedPrefsManager.getInstance().getString("groupLastViewedItemId_" + groupBrowseNode.getUINodeID());
        if (!TextUtils.isEmpty(lastViewedItemId)) {
            for (int currItemPos = 0, listSize = modelList.size(); currItemPos < listSize; ++currItemPos) {
                BrowseNodeModel model = modelList.get(currItemPos);
                if (model.getUINodeID().equals(lastViewedItemId)) {
                    if (shouldSetInitialBannerPosition()) {
                        lastItemPos = ++currItemPos % listSize;
                    }
                    return;
                }
            }
        }
    }

    private boolean shouldSetInitialBannerPosition() {
        // Reads a boolean from MvtFramework, falling back to false when unset.
        return MvtFramework.getInstance().getBooleanConfig(MainApplication.getInstance().getString(R.string._should_set_initial_banner_position), false);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // instantiateItem returns the card view itself, so the object removed here is that view,
        // matching the identity check in isViewFromObject.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return modelList.size();
    }

    public BrowseNodeModel getGroupBrowseNode() {
        return groupBrowseNode;
    }

    public HashSet<Integer> getImpressionPositions() {
        return impressionPositions;
    }

    public int getLastItemPos() {
        return lastItemPos;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        BrowseNodeModel model = modelList.get(position);
        // This adapter is passed as the CardListener, so card clicks come back to onCardClicked.
        BaseCardView cardView = CardViewHolderHelper.getCardView(model, CardViewHolderHelper.getViewTypeForLayout(model.getLayoutType()), this, container);
        container.addView(cardView);
        cardView.bind();
        return cardView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void onCardClicked(BrowseNodeModel model) {
        int pos = modelList.indexOf(model);
        if (pos >= 0) {
            impressionPositions.add(pos);
        }
        // The listener is called without a null check, so the constructor must be given a non-null
        // one.
        listener.onCardClicked(model, groupBrowseNode);
    }

    public void setLastItemPos(int lastItemPos, boolean persistStatus) {
        this.lastItemPos = lastItemPos;
        // With persistStatus the card at the new position is marked viewed and saved, so the
        // position must be inside the list.
        if (persistStatus) {
            persistGroupViewStatus();
        }
    }

    public void update(BrowseNodeModel model) {
        // lastItemPos is reset only when it falls outside the new list. If the config flag is off,
        // an in-range previous position carries over to the new list.
        impressionPositions.clear();
        this.groupBrowseNode = model;
        this.modelList = model.getChildNodes();
        // The clamp runs before calculateLastViewedItem so that, when neither search moves
        // lastItemPos, its final get still indexes inside the new list.
        if (lastItemPos >= modelList.size()) lastItemPos = 0;
        calculateLastViewedItem();
        this.notifyDataSetChanged();
    }
}
