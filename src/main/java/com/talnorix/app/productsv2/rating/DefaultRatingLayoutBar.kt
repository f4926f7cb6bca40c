/*
 * Adapts the plain rating card binding to RatingLayoutBar, showing the rating both as text and on
 * the bar, and ignoring the header text.
 */
package com.talnorix.app.productsv2.rating

import com.talnorix.app.databinding.CardRatingLayoutBinding

class DefaultRatingLayoutBar(private val binding: CardRatingLayoutBinding) : RatingLayoutBar {

    override fun setRating(rating: Float?) {
        // A null rating leaves both the text and the bar untouched. A rating of 4.5f shows as
        // "4.5" with four and a half stars.
        rating?.let {
            binding.ratingText.text = it.toString()
            binding.ratingBar.rating = it
        }
    }

    override fun setHeaderText(text: String) {
        // To be Ignored.
    }
}
