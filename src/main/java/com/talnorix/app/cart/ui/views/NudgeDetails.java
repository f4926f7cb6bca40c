/*
 * Value holding a nudge's image URL, message and applied flag, set once in the constructor; an
 * applied nudge makes the bar animate its nudge panel away instead of showing it.
 */
package com.talnorix.app.cart.ui.views;

public class NudgeDetails {

    private String imageUrl;

    private String message;

    private boolean isApplied;

    public NudgeDetails(String imageUrl, String message, boolean isApplied) {
        this.imageUrl = imageUrl;
        this.message = message;
        this.isApplied = isApplied;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMessage() {
        return message;
    }

    public boolean isApplied() {
        return isApplied;
    }
}
