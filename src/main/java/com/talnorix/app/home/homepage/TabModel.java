/*
 * Describes one bottom-navigation tab: drawables for both states, a title, a type code, a dot flag
 * and an optional remote icon URL, with Gson field names for serialisation. Instances are
 * assembled through TabModelBuilder, whose build copies every builder field through the static
 * setters, so any field left unset stays null. Type holds the integer codes shared with the
 * presenter, and getFragment maps a code to the fragment shown for it.
 */
package com.talnorix.app.home.homepage;

import androidx.fragment.app.Fragment;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.browse.brands.AllBrandsFragment;
import com.talnorix.app.browse.ui.fragments.SimpleBrowsePageFragment;
import com.talnorix.app.j24.extras.EmptyFragment;
import com.talnorix.app.rewards.RewardsFragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class TabModel {

    @SerializedName("logoDrawableIdUnSelected")
    private Integer logoDrawableIdUnSelected;

    @SerializedName("logoDrawableIdSelected")
    private Integer logoDrawableIdSelected;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private Integer type;

    @SerializedName("showDot")
    private Boolean showDot;

    @SerializedName("iconUrl")
    private String iconUrl;

    /**
     * These static setters write straight into the given instance; TabModelBuilder.build calls
     * them to fill a new model.
     */
    public static void setIconUrl(TabModel tabModel, String iconUrl) {
        tabModel.iconUrl = iconUrl;
    }

    public static void setLogoDrawableIdSelected(TabModel tabModel, Integer logoDrawableIdSelected) {
        tabModel.logoDrawableIdSelected = logoDrawableIdSelected;
    }

    public static void setLogoDrawableIdUnSelected(TabModel tabModel, Integer logoDrawableIdUnSelected) {
        tabModel.logoDrawableIdUnSelected = logoDrawableIdUnSelected;
    }

    public static void setShowDot(TabModel tabModel, Boolean showDot) {
        tabModel.showDot = showDot;
    }

    public static void setTitle(TabModel tabModel, String title) {
        tabModel.title = title;
    }

    public static void setType(TabModel tabModel, Integer type) {
        tabModel.type = type;
    }

    /**
     * Sets the dot on every tab whose type is OFFERS and leaves the others untouched. Comparing
     * the int constant with getType unboxes it, so a tab with a null type throws
     * NullPointerException.
     */
    public static void changeDotOnOfferTab(List<TabModel> tabs, Boolean showDot){
        for (TabModel tab: tabs) {
            if (Type.OFFERS == tab.getType()) {
                tab.showDot(showDot);
            }
        }
    }

    /**
     * Switching on the Integer type unboxes it, so a null type throws NullPointerException and a
     * code with no case here throws IllegalStateException. The J24, distributor, credit,
     * content-commerce and AIRA tabs get an EmptyFragment; for these types the presenter's
     * onTabSelected asks the view to open a screen.
     */
    public Fragment getFragment() {
        switch (type) {
            case Type.HOME:
                return SimpleBrowsePageFragment.newInstance("home");
            case Type.J24:
                return new EmptyFragment();
            case Type.OFFERS:
                return SimpleBrowsePageFragment.newInstance("offers");
            case Type.ALL_BRANDS:
                return AllBrandsFragment.newInstance();
            case Type.DISTRIBUTOR:
                return new EmptyFragment();
            case Type.CREDIT:
                return new EmptyFragment();
            case Type.REWARDS:
                return new RewardsFragment();
            case Type.CONTENT_COMMERCE:
                return new EmptyFragment();
            case Type.AIRA_CHAT:
                return new EmptyFragment();
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }


    public Integer getLogoDrawableIdSelected() {
        return logoDrawableIdSelected;
    }

    public Integer getLogoDrawableIdUnSelected() {
        return logoDrawableIdUnSelected;
    }

    public Boolean getShowDot() {
        return showDot;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }


    public void showDot(Boolean showDot) {
        this.showDot = showDot;
    }

    /**
     * Returns an empty string instead of null, so callers can test for an icon URL without a null
     * check.
     */
    public String getIconUrl() {
        return iconUrl==null?"":iconUrl;
    }

    /**
     * Source-retained annotation whose constants are the type codes. NONE (-1) is what
     * getTabPosition returns for an absent type, and it has no case in getFragment.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {

        int NONE = -1;
        int HOME = 0;
        int J24 = 1;
        int OFFERS = 2;
        int ALL_BRANDS = 3;
        int DISTRIBUTOR = 4;
        int CREDIT = 5;
        int REWARDS = 6;
        int CONTENT_COMMERCE = 7;
        int AIRA_CHAT = 8;

    }


    /**
     * Fluent builder reached through aTabModel. Each setter call stores one field and returns the
     * same builder, and fields never set reach the model as null, showDot included, which
     * getShowDot then returns as null.
     */
    public static final class TabModelBuilder {
        private Integer logoDrawableIdUnSelected;
        private Integer logoDrawableIdSelected;
        private String title;
        private Integer type;
        private Boolean showDot;
        private String iconUrl;
        private TabModelBuilder() {
        }

        public static TabModelBuilder aTabModel() {
            return new TabModelBuilder();
        }

        public TabModel build() {
            TabModel tabModel = new TabModel();
            setTitle(tabModel, title);
            setLogoDrawableIdSelected(tabModel, logoDrawableIdSelected);
            setLogoDrawableIdUnSelected(tabModel, logoDrawableIdUnSelected);
            setType(tabModel, type);
            setShowDot(tabModel, showDot);
            setIconUrl(tabModel, iconUrl);
            return tabModel;
        }

        public TabModelBuilder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public TabModelBuilder showDot(Boolean showDot) {
            this.showDot = showDot;
            return this;
        }

        public TabModelBuilder withLogoDrawableIdSelected(Integer logoDrawableIdSelected) {
            this.logoDrawableIdSelected = logoDrawableIdSelected;
            return this;
        }

        public TabModelBuilder withLogoDrawableIdUnSelected(Integer logoDrawableIdUnSelected) {
            this.logoDrawableIdUnSelected = logoDrawableIdUnSelected;
            return this;
        }

        public TabModelBuilder withTitle(String title) {
            this.title = title;
            return this;
        }

        public TabModelBuilder withType(Integer type) {
            this.type = type;
            return this;
        }
    }
}
