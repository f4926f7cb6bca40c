/*
 * Lists the rating states; RATING_NOT_REQUIRED is also the value RatingDetails reports when no
 * status was given.
 */
package com.talnorix.app.deliveries.model;

public enum RatingStatus {
    RATED,
    UNRATED,
    RATING_NOT_REQUIRED
}
