/*
 * Decides which promotional label and tag layouts a product card shows, and supplies their text,
 * colors and logo URLs for the new PLV, new PPV and old PLV variants. In the PLV variants a
 * freebie offer takes precedence over an entity offer, and combo products never get the card
 * label. Tag getters dereference their layout without a null check, so each must follow its
 * matching show* check. The dispatch methods pick a variant by ProductItemPropertiesSource, and
 * getAllAvailableLabelIds collects the label ids of the tag layouts that are present.
 */
package com.talnorix.app.productsv2;

import com.talnorix.app.R;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.products.model.ProductGroupWrapper;
import com.talnorix.app.products.model.ProductWrapper;

import java.util.ArrayList;
import java.util.List;

public class ProductCardLabelTagHandler {

    //region new PLV
    public boolean showCardLabelInNewPlv(ProductGroupWrapper productGroupWrapper) {
        // Combo products are excluded before the offer checks, so a combo with a freebie still
        // shows no label.
        if (productGroupWrapper.isComboProduct()) {
            return false;
        }
        if (productGroupWrapper.getFreebieOffer() != null) {
            return true;
        }
        if (hasEntityOffer(productGroupWrapper)) {
            return true;
        }
        return false;
    }

    public String getLabelTagInNewPlv(ProductGroupWrapper productGroupWrapper) {
        // The freebie label wins; otherwise the entity offer title is used, or "" when there is
        // none.
        if (productGroupWrapper.getFreebieOffer() != null) {
            return productGroupWrapper.getFreebieOffer().getFreebieOfferLabel();
        }
        return getEntityOfferTitle(productGroupWrapper);
    }

    public String getLabelTagImageUrlInNewPlv(ProductGroupWrapper productGroupWrapper) {
        // With a freebie this returns null rather than a logo, unlike the old PLV variant.
        if (productGroupWrapper.getFreebieOffer() != null) {
            return null;
        }
        return getEntityOfferImageUrl(productGroupWrapper);
    }

    public boolean showBelowImageLabelTagLayoutInNewPlv(ProductGroupWrapper productGroupWrapper){
        // Must be true before any of the four below-image getters is called, since each throws
        // NullPointerException on a missing layout.
        return productGroupWrapper.getBelowImageTagLayoutInPlv()!=null;
    }

    public String getBelowImageTagLabelInNewPlv(ProductGroupWrapper productGroupWrapper){
        return productGroupWrapper.getBelowImageTagLayoutInPlv().getLabel();
    }

    public Integer getBelowImageTagBgColorInNewPlv(ProductGroupWrapper productGroupWrapper){
        return productGroupWrapper.getBelowImageTagLayoutInPlv().getBackgroundColor();
    }

    public Integer getBelowImageTagTextColorInNewPlv(ProductGroupWrapper productGroupWrapper){
        return productGroupWrapper.getBelowImageTagLayoutInPlv().getTextColor();
    }

    public String getBelowImageTagUrlInNewPlv(ProductGroupWrapper productGroupWrapper){
        return productGroupWrapper.getBelowImageTagLayoutInPlv().getLogoUrl();
    }

    public boolean showTopLeftTagLayoutInNewPlv(ProductGroupWrapper productGroupWrapper){
        // Guards the four top-left getters in the same way.
        return productGroupWrapper.getTopLeftTagLayoutInPlv()!=null;
    }

    public String getTopLeftTagLabelInNewPlv(ProductGroupWrapper productGroupWrapper){
        return productGroupWrapper.getTopLeftTagLayoutInPlv().getLabel();
    }

    public Integer getTopLeftTagBgColorInNewPlv(ProductGroupWrapper productGroupWrapper){
        return productGroupWrapper.getTopLeftTagLayoutInPlv().getBackgroundColor();
    }

    public Integer getTopLeftTagTextColorInNewPlv(ProductGroupWrapper productGroupWrapper){
        return productGroupWrapper.getTopLeftTagLayoutInPlv().getTextColor();
    }

    public String getTopLeftTagUrlInNewPlv(ProductGroupWrapper productGroupWrapper){
        return productGroupWrapper.getTopLeftTagLayoutInPlv().getLogoUrl();
    }



    //endregion





    //region new PPV
    public boolean showCardLabelInNewPpv(ProductGroupWrapper productGroupWrapper){
        // PPV ignores freebies and combo status; only an entity offer with a title counts.
        return hasEntityOffer(productGroupWrapper);
    }

    public String getLabelTagInNewPpv(ProductGroupWrapper productGroupWrapper){
        return getEntityOfferTitle(productGroupWrapper);
    }

    public String getLabelTagImageUrlInNewPpv(ProductGroupWrapper productGroupWrapper){
        return getEntityOfferImageUrl(productGroupWrapper);
    }

    public boolean showTopLeftTagLayoutInNewPpv(ProductGroupWrapper productGroupWrapper){
        // Guards the four PPV top-left getters, which dereference the layout directly.
        return productGroupWrapper.getTopLeftTagLayoutInPpv()!=null;
    }

    public String getTopLeftTagLabelInNewPpv(ProductGroupWrapper productGroupWrapper){
        return productGroupWrapper.getTopLeftTagLayoutInPpv().getLabel();
    }

    public Integer getTopLeftTagBgColorInNewPpv(ProductGroupWrapper productGroupWrapper){
        return productGroupWrapper.getTopLeftTagLayoutInPpv().getBackgroundColor();
    }

    public Integer getTopLeftTagTextColorInNewPpv(ProductGroupWrapper productGroupWrapper){
        return productGroupWrapper.getTopLeftTagLayoutInPpv().getTextColor();
    }

    public String getTopLeftTagUrlInNewPpv(ProductGroupWrapper productGroupWrapper){
        return productGroupWrapper.getTopLeftTagLayoutInPpv().getLogoUrl();
    }


    //endregion




    //region common methods for newplv and ppv
    public boolean showCardLabel(ProductGroupWrapper productGroupWrapper, ProductItemPropertiesSource productItemPropertiesSource){
        // OLD_PLV and null fall through to the defaults (false here, "" in the two methods below),
        // since old PLV cards use the ProductWrapper methods instead.
        if(productItemPropertiesSource == ProductItemPropertiesSource.NEW_PLV){
            return showCardLabelInNewPlv(productGroupWrapper);
        }else if(productItemPropertiesSource == ProductItemPropertiesSource.NEW_PPV){
            return showCardLabelInNewPpv(productGroupWrapper);
        }
        return false;
    }

    public String getLabelTag(ProductGroupWrapper productGroupWrapper, ProductItemPropertiesSource productItemPropertiesSource){
        if(productItemPropertiesSource == ProductItemPropertiesSource.NEW_PLV){
            return getLabelTagInNewPlv(productGroupWrapper);
        }else if(productItemPropertiesSource == ProductItemPropertiesSource.NEW_PPV){
            return getLabelTagInNewPpv(productGroupWrapper);
        }
        return "";
    }

    public String getLabelTagImageUrl(ProductGroupWrapper productGroupWrapper, ProductItemPropertiesSource productItemPropertiesSource){
        if(productItemPropertiesSource == ProductItemPropertiesSource.NEW_PLV){
            // For NEW_PLV this can return null when a freebie exists, not just "".
            return getLabelTagImageUrlInNewPlv(productGroupWrapper);
        }else if(productItemPropertiesSource == ProductItemPropertiesSource.NEW_PPV){
            return getLabelTagImageUrlInNewPpv(productGroupWrapper);
        }
        return "";
    }
    //endregion



    //region old PLV
    public boolean showCardLabelInOldPlv(ProductWrapper productWrapper) {
        // Same order as the new PLV rule: combo first, then freebie, then entity offer.
        if (productWrapper.isComboProduct()) {
            return false;
        }
        if (productWrapper.getFreebieOffer() != null) {
            return true;
        }
        if(hasEntityOffer(productWrapper)){
            return true;
        }
        return false;
    }

    public String getLabelTagInOldPlv(ProductWrapper productWrapper) {
        if (productWrapper.getFreebieOffer() != null) {
            return productWrapper.getFreebieOffer().getFreebieOfferLabel();
        }
        if (hasEntityOffer(productWrapper)) {
            // Safe to chain because hasEntityOffer has just confirmed the store, the offer and the
            // title.
            return productWrapper.getWinListingStore().getEntityOffer().getTitle();
        }
        return "";
    }

    public String getLabelTagImageUrlInOldPlv(ProductWrapper productWrapper) {
        if (productWrapper.getFreebieOffer() != null) {
            // Old PLV shows a freebie logo string, whereas new PLV returns null for the same case.
            return MessagesManager.getString(R.string._sub_total_offer_small_logo_green);
        }
        if (hasEntityOffer(productWrapper)) {
            return MessagesManager.getString(R.string._entity_offer_small_logo_green);
        }
        return "";
    }

    public boolean showTopLeftTagLayoutInOldPlv(ProductWrapper productWrapper){
        // Guards the four old PLV top-left getters.
        return productWrapper.getTopLeftTagLayoutInOldPlv()!=null;
    }

    public String getTopLeftTagLabelInOldPlv(ProductWrapper productWrapper){
        return productWrapper.getTopLeftTagLayoutInOldPlv().getLabel();
    }

    public Integer getTopLeftTagBgColorInOldPlv(ProductWrapper productWrapper){
        return productWrapper.getTopLeftTagLayoutInOldPlv().getBackgroundColor();
    }

    public Integer getTopLeftTagTextColorInOldPlv(ProductWrapper productWrapper){
        return productWrapper.getTopLeftTagLayoutInOldPlv().getTextColor();
    }

    public String getTopLeftTagUrlInOldPlv(ProductWrapper productWrapper){
        return productWrapper.getTopLeftTagLayoutInOldPlv().getLogoUrl();
    }

    public boolean showBelowImageTagLayoutInOldPlv(ProductWrapper productWrapper){
        // Guards the four old PLV below-image getters.
        return productWrapper.getBelowImageTagLayoutInOldPlv()!=null;
    }

    public String getBelowImageTagLabelInOldPlv(ProductWrapper productWrapper){
        return productWrapper.getBelowImageTagLayoutInOldPlv().getLabel();
    }

    public Integer getBelowImageTagBgColorInOldPlv(ProductWrapper productWrapper){
        return productWrapper.getBelowImageTagLayoutInOldPlv().getBackgroundColor();
    }

    public Integer getBelowImageTagTextColorInOldPlv(ProductWrapper productWrapper){
        return productWrapper.getBelowImageTagLayoutInOldPlv().getTextColor();
    }

    public String getBelowImageTagUrlInOldPlv(ProductWrapper productWrapper){
        return productWrapper.getBelowImageTagLayoutInOldPlv().getLogoUrl();
    }


    //endregion

    private boolean hasEntityOffer(ProductGroupWrapper productGroupWrapper) {
        // A non-null title is the deciding test, so an offer with a null title counts as no offer,
        // while an empty title still counts.
        return productGroupWrapper.getWinListingStore() != null && productGroupWrapper.getWinListingStore().getEntityOffer() != null
                && productGroupWrapper.getWinListingStore().getEntityOffer().getTitle() != null;
    }

    private boolean hasEntityOffer(ProductWrapper productWrapper) {
        return productWrapper.getWinListingStore() != null && productWrapper.getWinListingStore().getEntityOffer() != null
                && productWrapper.getWinListingStore().getEntityOffer().getTitle() != null;
    }

    private static String getEntityOfferTitle(ProductGroupWrapper productGroupWrapper) {
        // Same test as hasEntityOffer, with "" as the fallback.
        if (productGroupWrapper.getWinListingStore() != null && productGroupWrapper.getWinListingStore().getEntityOffer() != null
                && productGroupWrapper.getWinListingStore().getEntityOffer().getTitle() != null) {
            return productGroupWrapper.getWinListingStore().getEntityOffer().getTitle();
        }
        return "";
    }

    private static String getEntityOfferImageUrl(ProductGroupWrapper productGroupWrapper) {
        // The logo depends only on the offer having a title; no image field of the offer is read.
        if (productGroupWrapper.getWinListingStore() != null && productGroupWrapper.getWinListingStore().getEntityOffer() != null
                && productGroupWrapper.getWinListingStore().getEntityOffer().getTitle() != null) {
            return MessagesManager.getString(R.string._entity_offer_small_logo_green);
        }
        return "";
    }

    //Label ids of the tag layouts, empty when there is no layout
    private String getTopLeftTagIdInNewPlv(ProductGroupWrapper productGroupWrapper) {
        if (productGroupWrapper != null && productGroupWrapper.getTopLeftTagLayoutInPlv() != null) {
            return productGroupWrapper.getTopLeftTagLayoutInPlv().getLabelId();
        }
        return "";
    }

    private String getTopLeftTagIdInNewPpv(ProductGroupWrapper productGroupWrapper) {
        if (productGroupWrapper != null && productGroupWrapper.getTopLeftTagLayoutInPpv() != null) {
            return productGroupWrapper.getTopLeftTagLayoutInPpv().getLabelId();
        }
        return "";
    }

    private String getBelowImageTagIdInNewPlv(ProductGroupWrapper productGroupWrapper){
        if (productGroupWrapper != null && productGroupWrapper.getBelowImageTagLayoutInPlv() != null) {
            return productGroupWrapper.getBelowImageTagLayoutInPlv().getLabelId();
        }
        return "";
    }

    private String getTopLeftTagIdInOldPlv(ProductWrapper productWrapper) {
        if (productWrapper != null && productWrapper.getTopLeftTagLayoutInOldPlv() != null) {
            return productWrapper.getTopLeftTagLayoutInOldPlv().getLabelId();
        }
        return "";
    }

    private String getBelowImageTagIdInOldPlv(ProductWrapper productWrapper){
        if (productWrapper != null && productWrapper.getBelowImageTagLayoutInOldPlv() != null) {
            return productWrapper.getBelowImageTagLayoutInOldPlv().getLabelId();
        }
        return "";
    }

    /**
     * Only NEW_PLV and NEW_PPV add ids, so OLD_PLV or null give an empty list. The loop after it
     * removes one "" or null per pass until none remain, e.g. ["top", ""] becomes ["top"].
     */
    public List<String> getAllAvailableLabelIds(ProductGroupWrapper productGroupWrapper, ProductItemPropertiesSource productItemPropertiesSource) {
        List<String> labelIds = new ArrayList<>();
        if (productItemPropertiesSource == ProductItemPropertiesSource.NEW_PLV) {
            labelIds.add(getTopLeftTagIdInNewPlv(productGroupWrapper));
            labelIds.add(getBelowImageTagIdInNewPlv(productGroupWrapper));
        }
        if (productItemPropertiesSource == ProductItemPropertiesSource.NEW_PPV) {
            labelIds.add(getTopLeftTagIdInNewPpv(productGroupWrapper));
        }
        while (labelIds.remove("") || labelIds.remove(null));
        return labelIds;
    }

    public List<String> getAllAvailableLabelIds(ProductWrapper productWrapper){
        // Old PLV counterpart; the same removal loop drops ids from absent layouts and null ids.
        List<String> labelIds = new ArrayList<>();
        labelIds.add(getTopLeftTagIdInOldPlv(productWrapper));
        labelIds.add(getBelowImageTagIdInOldPlv(productWrapper));
        while (labelIds.remove("") || labelIds.remove(null));
        return labelIds;
    }
}
