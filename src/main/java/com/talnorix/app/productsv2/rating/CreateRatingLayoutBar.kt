/*
 * Adapts the create-rating card binding to RatingLayoutBar, writing the header text and rating
 * straight into its views.
 */
package com.talnorix.app.productsv2.rating

import com.talnorix.app.databinding.CardCreateRatingLayoutBinding

class CreateRatingLayoutBar(private val binding: CardCreateRatingLayoutBinding) : RatingLayoutBar {
    override fun setHeaderText(text: String) {
        binding.ratingTextView.text = text
    }

    override fun setRating(rating: Float?) {
        // A null rating resets the bar to zero stars.
        binding.createRatingBar.rating = rating ?: 0f
    }
}
