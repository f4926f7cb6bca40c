package com.talnorix.app.rewards.scratchcard;

/*
    Interface to open a CTA link from the scratch card bottom sheet.
 */
public interface ScratchCardBottomSheetListener {
    /**
     * The sheet passes the CTA link string as is and leaves opening it to the implementer.
     */
    void openCtaLink(String ctaLink);
}
