/*
 * Holds the scratch card offered after an order, read from JSON and passed as a Parcelable. The
 * title and subtitle getters pick string resources from two inputs: whether the nested card has
 * been revealed, and whether it holds a reward. Callers should check showScratchcard first,
 * because the revealed test reads the nested card.
 */
package com.talnorix.app.cart.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.R;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.model.LocalizedField;
import com.talnorix.app.rewards.models.ScratchCardDetails;

public class PostOrderScratchCard implements Parcelable {

    public static final Creator<PostOrderScratchCard> CREATOR = new Creator<PostOrderScratchCard>() {
        @Override
        public PostOrderScratchCard createFromParcel(Parcel source) {
            return new PostOrderScratchCard(source);
        }

        @Override
        public PostOrderScratchCard[] newArray(int size) {
            return new PostOrderScratchCard[size];
        }
    };
    @SerializedName("title")
    private LocalizedField title;
    @SerializedName("subtitle")
    private LocalizedField subTitle;
    @SerializedName("hasReward")
    private boolean hasReward;
    @SerializedName("data")
    private ScratchCardDetails scratchcard;

    /**
     * Reads in the same order writeToParcel writes: reward flag byte, title, subtitle, then the
     * card.
     */
    public PostOrderScratchCard(Parcel in) {
        this.hasReward = in.readByte() != 0;
        this.title = (LocalizedField) in.readValue(LocalizedField.class.getClassLoader());
        this.subTitle = (LocalizedField) in.readValue(LocalizedField.class.getClassLoader());
        this.scratchcard = in.readParcelable(ScratchCardDetails.class.getClassLoader());
    }

    /**
     * Once the card is revealed this always returns the won subtitle;
     * showPostOrderScratchCardSubtitle hides it when there is no reward.
     */
    public String getPostOrderScratchCardSubtitle() {
        if (!isScratchCardRevealed() ) {
            return MessagesManager.getString(R.string._unscratched_card_subtitle);
        }

        return MessagesManager.getString(R.string._won_reward_subtitle);
    }

    /**
     * An unrevealed card gives the unscratched title. A revealed card with a reward gives the won
     * title, and one without a reward gives the oops text.
     */
    public String getPostOrderScratchCardTitle() {
        if (!isScratchCardRevealed()) {
            return MessagesManager.getString(R.string._unscratched_card_title);
        }

        if (this.hasReward) {
            return  MessagesManager.getString(R.string._won_reward_title);
        }

        return MessagesManager.getString(R.string._oops);
    }

    public ScratchCardDetails getScratchcard() {
        return this.scratchcard;
    }

    public boolean hasReward() {
        return this.hasReward;
    }

    /**
     * Throws NullPointerException when the nested card is null; showScratchcard guards against
     * that.
     */
    public boolean isScratchCardRevealed() {
        return this.scratchcard.isRevealed();
    }

    /**
     * True while the card is unrevealed, or once it is revealed with a reward; a revealed card
     * with no reward shows no subtitle.
     */
    public boolean showPostOrderScratchCardSubtitle(){
        return !isScratchCardRevealed() || hasReward;
    }

    public boolean showScratchcard() {
        return this.scratchcard != null;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.hasReward ? 1 : 0));
        dest.writeValue(this.title);
        dest.writeValue(this.subTitle);
        dest.writeParcelable(this.scratchcard, flags);
    }

}
