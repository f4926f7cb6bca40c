/*
 * Static factory that turns card layout codes into integer view types, and view types into card
 * view holders. getViewTypeForLayout maps a layout string to an int, and getCardViewHolder
 * switches on that int to create the matching holder, so the two switches must stay in step when a
 * card type is added. Unknown layout strings post a LayoutNotFound event and fall back to 3. View
 * types with no case fall back to the same ImageWithTwoTextMediumCard holder that 3 creates.
 * getCardView stands apart and always builds a CarouselImageOnlyLargeCard view from a model.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards.core;

import android.view.ViewGroup;

import com.talnorix.app.browse.events.LayoutNotFound;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.CardWithGraphics;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.CardWithLogoTitleAndSubTitle;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.CarouselImageOnlyLargeCard;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.CashbackCardLayout;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.FullImageWithNoPadding;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.ImageOnlyBannerCard;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.ImageOnlyBannerCardWithoutPadding;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.ImageOnlyMediumCard;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.ImageOnlyMediumCardWithoutPadding;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.ImageOnlySmallCard;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.ImageOnlySmallFloatingCard;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.ImageWithOneLeftTextBannerCard;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.ImageWithOneTextLogoMediumCard;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.ImageWithSingleTextLargeFloatingCard;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.ImageWithTwoTextBorderMediumCard;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.ImageWithTwoTextCardWithDismiss;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.ImageWithTwoTextLargeCard;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.ImageWithTwoTextMediumCard;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.ImageWithTwoTextOfferMediumCard;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.MoreCardViewHolder;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.NavigationCtaCard;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.NavigationMapCard;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.NoViewCardLayout;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.NudgeCardLayout;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.PostOrderCard;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.RectangularCardWithDoubleTextAndImage;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.SmallCardImageOnly;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.SmartRestockCard;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.TargetSchemeWithProgress;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.VideoOnlyNoTextCard;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.WebViewCardType;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.WebViewCardViewWithDismiss;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.WebViewCardWithNoPadding;
import com.talnorix.app.core.EventBus;

public class CardViewHolderHelper {

    /**
     * Private so the class cannot be instantiated; callers use the static methods only.
     */
    private CardViewHolderHelper() {
        //Not called
    }

    /**
     * Builds a standalone card view rather than a holder. The position argument is not read, and
     * every call yields a CarouselImageOnlyLargeCard whatever layout the model has.
     */
    public static BaseCardView getCardView(BrowseNodeModel baseRecyclerModel, int position, CardListener baseRecyclerListener, ViewGroup parent) {
        BaseCardView cardView;
        cardView = CarouselImageOnlyLargeCard.newInstance(baseRecyclerModel, parent, baseRecyclerListener);
        return cardView;
    }


    /**
     * Creates the holder for a view type produced by getViewTypeForLayout. For example, layout
     * "RWT2PO" gives 1, which builds ImageWithTwoTextLargeCard. Some view types that
     * getViewTypeForLayout can return, such as 6, 14, 15 and 16, have no case here and land in the
     * default branch.
     */
    public static BaseCardViewHolder getCardViewHolder(ViewGroup parent, int viewType, CardListener baseRecyclerListener) {
        BaseCardViewHolder cardViewHolder;

        switch (viewType) {
            case 1:
                cardViewHolder = ImageWithTwoTextLargeCard.newInstance(parent, baseRecyclerListener);
                break;
            case 3:
                cardViewHolder = ImageWithTwoTextMediumCard.newInstance(parent, baseRecyclerListener);
                break;
            case 4:
                cardViewHolder = ImageOnlySmallCard.newInstance(parent, baseRecyclerListener);
                break;
            case 5:
                cardViewHolder = ImageOnlyMediumCard.newInstance(parent, baseRecyclerListener);
                break;
            case 7:
                cardViewHolder = ImageWithSingleTextLargeFloatingCard.newInstance(parent, baseRecyclerListener);
                break;
            case 8:
                cardViewHolder = ImageOnlySmallFloatingCard.newInstance(parent, baseRecyclerListener);
                break;
            case 9:
                cardViewHolder = ImageOnlyBannerCard.newInstance(parent, baseRecyclerListener);
                break;
            case 10:
                cardViewHolder = MoreCardViewHolder.newInstance(parent, baseRecyclerListener);
                break;
            case 11:
                cardViewHolder = ImageWithTwoTextBorderMediumCard.newInstance(parent, baseRecyclerListener);
                break;
            case 12:
                // Cases 12 and 13 build the same card class and differ only in the int passed as
                // the third argument.
                cardViewHolder = ImageWithTwoTextOfferMediumCard.newInstance(parent, baseRecyclerListener, 2);
                break;
            case 13:
                cardViewHolder = ImageWithTwoTextOfferMediumCard.newInstance(parent, baseRecyclerListener, 1);
                break;
            case 17:
                cardViewHolder = ImageOnlyBannerCardWithoutPadding.newInstance(parent, baseRecyclerListener);
                break;
            case 18:
                cardViewHolder = ImageOnlyMediumCardWithoutPadding.newInstance(parent, baseRecyclerListener);
                break;
            case 19:
                cardViewHolder = ImageWithOneTextLogoMediumCard.newInstance(parent, baseRecyclerListener);
                break;
            case 20:
                cardViewHolder = ImageWithOneLeftTextBannerCard.newInstance(parent, baseRecyclerListener);
                break;
            case 21:
                // text is empty in this card and it contains only video view
                cardViewHolder = VideoOnlyNoTextCard.newInstance(parent, baseRecyclerListener);
                break;
            case 22:
                // These web-view and dismiss cases cast the generic listener to a narrower
                // interface. The caller must pass a listener that implements it, or the cast
                // throws ClassCastException.
                cardViewHolder = WebViewCardType.Companion.from(parent, (WebViewCardListener) baseRecyclerListener);
                break;
            case 23:
                // Needs a listener that implements both the web-view and the dismiss callbacks.
                cardViewHolder = WebViewCardViewWithDismiss.Companion.from(parent, (WebViewWithDismissCartListener) baseRecyclerListener);
                break;
            case 24:
                cardViewHolder = ImageWithTwoTextCardWithDismiss.Companion.from(parent, (DismissCardViewListener) baseRecyclerListener);
                break;
            case 25:
                cardViewHolder = TargetSchemeWithProgress.Companion.from(parent, baseRecyclerListener);
                break;
            case 26:
                cardViewHolder = RectangularCardWithDoubleTextAndImage.Companion.from(parent, baseRecyclerListener);
                break;
            // Two view types share one holder class here: 27 comes from "COC" and 31 from "CAOC".
            case 27:
            case 31:
                cardViewHolder = CashbackCardLayout.Companion.from(parent, baseRecyclerListener);
                break;
            case 28:
                cardViewHolder = NudgeCardLayout.Companion.from(parent, baseRecyclerListener);
                break;
            case 29:
                cardViewHolder = CardWithLogoTitleAndSubTitle.Companion.from(parent, baseRecyclerListener);
                break;
            case 30:
                cardViewHolder = WebViewCardWithNoPadding.Companion.from(parent, (WebViewCardListener)baseRecyclerListener);
                break;
            case 32:
                cardViewHolder = PostOrderCard.Companion.from(parent, baseRecyclerListener);
                break;
            case 33:
                cardViewHolder = FullImageWithNoPadding.Companion.from(parent, baseRecyclerListener);
                break;
            case 34:
                cardViewHolder = NoViewCardLayout.Companion.from(parent, baseRecyclerListener);
                break;
            case 35:
                cardViewHolder = CardWithGraphics.Companion.from(parent, baseRecyclerListener);
                break;
            case 36:
                cardViewHolder = SmallCardImageOnly.Companion.from(parent, baseRecyclerListener);
                break;
            case 37:
                cardViewHolder = NavigationMapCard.newInstance(parent, baseRecyclerListener);
                break;
            case 38:
                cardViewHolder = SmartRestockCard.newInstance(parent, baseRecyclerListener);
                break;
            case 39:
                cardViewHolder = NavigationCtaCard.newInstance(parent, baseRecyclerListener);
                break;
            // Reached by view types with no case of their own, such as 2, 6 and 14 to 16, and
            // builds the same holder as case 3.
            default:
                cardViewHolder = ImageWithTwoTextMediumCard.newInstance(parent, baseRecyclerListener);
                break;
        }

        return cardViewHolder;
    }

    /**
     * Maps a layout code from the browse data to the view type that getCardViewHolder consumes,
     * and several codes can share a type ("I_W2T_L_C" and "RWT2PO" both give 1). Because this is a
     * switch on a String, a null layout throws NullPointerException before any case is tested.
     */
    public static int getViewTypeForLayout(String layout) {
        switch (layout) {
            case "I_W2T_L_C":
            case "RWT2PO":
                return 1;
            case "I_W2T_M_C":
            case "RWT2C":
                return 3;
            case "IOSC":
                return 4;
            case "IOMC":
                return 5;
            // Type 6 has no case in getCardViewHolder, so it ends up with the default medium
            // two-text holder.
            case "CIOLC":
                return 6;
            case "IWSTLFC":
                return 7;
            case "IOSFC":
                return 8;
            case "IOBC":
                return 9;
            case "moreCard":
                return 10;
            case "I_W2T_B_M_C":
                return 11;
            case "IWTTOMC":
                return 12;
            case "IWTTPCMC":
                return 13;
            // Types 14, 15 and 16 likewise have no case in getCardViewHolder and fall to its
            // default holder.
            case "BPC":
                return 14;
            case "TRC":
                return 15;
            case "PBRC":
                return 16;
            case "IOBCWOP":
                return 17;
            case "IOMCWOP":
                return 18;
            case "IWTOLMC":
                return 19;
            case "IWOLTBC":
                return 20;
            case "VONT":
                return 21;
            case "W_V":
                return 22;
            case "W_V_D":
                return 23;
            case "IWTTCWD":
                return 24;
            case "TSWP":
                return 25;
            case "RCWDTAI":
                return 26;
            case "COC":
                return 27;
            case "CAOC":
                return 31;
            case "NCV":
                return 28;
            case "CWLTAS":
                return 29;
            case "W_V_N_P":
                return 30;
            case "POSTORDER":
                return 32;
            case "FIWNP":
                return 33;
            case "EMPTY_VIEW_CARD":
                return 34;
            case "CARD_WITH_DYNAMIC_GRAPHIC_CONTENT":
                return 35;
            case "SRCWIO":
                return 36;
            case "N_M_C":
                return 37;
            case "S_R_C":
                return 38;
            case "N_C_C":
                return 39;
            // Unknown codes are reported on the main thread as a LayoutNotFound event tagged
            // "card", then render as type 3. For example, "XYZ" posts LayoutNotFound("card",
            // "XYZ") and returns 3, which builds ImageWithTwoTextMediumCard.
            default:
                EventBus.postOnMain(new LayoutNotFound("card", layout));
                return 3;
        }
    }

}
