/*
 * Draws a rating question as a row of star images, one per option, rebuilt on each bind. The
 * stored first answer fixes the current index, which picks each star's image, placeholder and
 * size. It also decides whether the title shows the chosen option's text. Tapping a star reports
 * that option to the AnswerListener, and the row changes only when bind runs again.
 */
package app.survey.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.talnorix.surveylib.model.Question
import com.talnorix.app.R
import listener.AnswerListener
import survey.binding.RowQuestionRatingBinding

class RatingViewHolder private constructor(
    private val binding: RowQuestionRatingBinding,
    listener: AnswerListener,
) : QuestionViewHolder(binding.root, listener) {

    companion object {
        fun create(parent: ViewGroup, listener: AnswerListener): RatingViewHolder {
            val binding = RowQuestionRatingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RatingViewHolder(binding, listener)
        }
    }

    override fun bind(question: Question?) {
        // The row is cleared first so a reused holder does not append a second set of stars.
        binding.layoutRating.removeAllViews()
        question?.options?.let { options ->

            val currentStar = listener.getFirstAnswer(question)
            // -1 means no rating, so every index is greater and all stars get the unrated image
            // and the 40dp size.
            var currentIndex = -1

            if(currentStar != null) {
                // indexOf yields -1 if the stored answer is not among the options, which draws all
                // stars as unrated while the title still shows.
                currentIndex = options.indexOf(currentStar)
                binding.tvTitle.text = currentStar.optionTitle
                binding.tvTitle.visibility = View.VISIBLE
            } else {
                binding.tvTitle.visibility = View.GONE
            }

            options.forEachIndexed { index, option ->

                ImageView(binding.layoutRating.context).apply {
                    id = View.generateViewId()
                    // Example with five options and current index 2: stars 0 and 1 use
                    // selectedImageUrl, star 2 uses highlightedImageUrl, and stars 3 and 4 use
                    // imageUrl.
                    val url = if(index > currentIndex) option.imageUrl
                    else if(index == currentIndex) option.highlightedImageUrl
                     else option.selectedImageUrl
                    Glide.with(this)
                        .load(url)
                        .placeholder(if(index > currentIndex) R.drawable.ic_star_unrated else if(index == currentIndex) R.drawable.ic_star_rated_56 else R.drawable.ic_star_rated_48)
                        .into(this)
                    // Only the current star is enlarged to 46dp; the others stay 40dp, with 4dp
                    // horizontal margins on each.
                    val dimension = context.resources.getDimension(if(index == currentIndex) R.dimen._46dp else R.dimen._40dp).toInt()
                    val margin = context.resources.getDimension(R.dimen._4dp).toInt()
                    layoutParams = ViewGroup.MarginLayoutParams(dimension, dimension).also {
                        it.setMargins(margin, 0, margin, 0)
                    }
                    setOnClickListener {
                        // The click reports the tapped option itself, so choosing star 3 rates 3
                        // regardless of the current value.
                        listener.onAnswerChanged(question, option, false, true)
                    }
                }.let {
                    binding.layoutRating.addView(it)
                }
            }
        }
    }

}
