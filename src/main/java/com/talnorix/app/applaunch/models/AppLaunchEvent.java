/*
 * Immutable snapshot of the launch flags that the sync handler builds through the nested Builder
 * and posts on the event bus for subscribers. Any builder setter left uncalled leaves its boolean
 * false and the phone number null. build copies the builder's current values into a new event, so
 * changing the builder afterwards does not affect an event already built.
 */
package com.talnorix.app.applaunch.models;

public class AppLaunchEvent {
    private boolean superClubMember;
    private boolean showCreditTab;
    private boolean showJumboCashTab;
    private boolean showTargetSchemeTab;
    private boolean showAiraTab;
    private boolean showRewardsMenu;
    private String helplinePhoneNumber;

    public String getHelplinePhoneNumber() {
        return helplinePhoneNumber;
    }

    public boolean isShowCreditTab() {
        return showCreditTab;
    }

    public boolean isShowJumboCashTab() {
        return showJumboCashTab;
    }

    public boolean isShowTargetSchemeTab() {
        return showTargetSchemeTab;
    }

    public boolean isSuperClubMember() {
        return superClubMember;
    }

    public boolean showAiraTab() {
        return showAiraTab;
    }

    public boolean showRewardsMenu() {
        return showRewardsMenu;
    }

    /**
     * Private, so instances come only from Builder.build; each of the seven values is copied from
     * the builder.
     */
    private AppLaunchEvent(Builder builder) {
        this.showCreditTab = builder.showCreditTab;
        this.showJumboCashTab = builder.showJumboCashTab;
        this.superClubMember = builder.superClubMember;
        this.showTargetSchemeTab = builder.showTargetSchemeTab;
        this.helplinePhoneNumber = builder.helplinePhoneNumber;
        this.showRewardsMenu = builder.showRewardsMenu;
        this.showAiraTab = builder.showAiraTab;
    }



    /**
     * Each setter stores its value and returns the same builder so calls can be chained in any
     * order.
     */
    public static final class Builder {
        private boolean superClubMember;
        private boolean showCreditTab;
        private boolean showJumboCashTab;
        private boolean showTargetSchemeTab;
        private boolean showAiraTab;
        private String helplinePhoneNumber;
        private boolean showRewardsMenu;

        public Builder() {
        }

        public Builder superClubMember(boolean superClubMember) {
            this.superClubMember = superClubMember;
            return this;
        }

        public Builder showCreditTab(boolean showCreditTab) {
            this.showCreditTab = showCreditTab;
            return this;
        }

        public Builder showJumboCashTab(boolean showJumboCashTab) {
            this.showJumboCashTab = showJumboCashTab;
            return this;
        }

        public Builder showTargetSchemeTab(boolean showTargetSchemeTab) {
            this.showTargetSchemeTab = showTargetSchemeTab;
            return this;
        }

        public Builder showRewardsMenu(boolean showRewardsMenu) {
            this.showRewardsMenu = showRewardsMenu;
            return this;
        }

        public Builder showAiraTab(boolean showAiraTab) {
            this.showAiraTab = showAiraTab;
            return this;
        }

        public Builder helplinePhoneNumber(String helplinePhoneNumber) {
            this.helplinePhoneNumber = helplinePhoneNumber;
            return this;
        }

        /**
         * Every call creates a separate event from the builder's current values, so one builder
         * can produce several events.
         */
        public AppLaunchEvent build() {
            return new AppLaunchEvent(this);
        }
    }
}
