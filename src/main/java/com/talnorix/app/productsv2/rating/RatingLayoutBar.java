/*
 * Contract for a view showing a header text and a rating value.
 */
package com.talnorix.app.productsv2.rating;

public interface RatingLayoutBar {
    void setHeaderText(String headerText);
    void setRating(Float ratingValue);
}
