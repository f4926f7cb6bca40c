/*
 * Fills the survey header row from SurveyMetadata. It gives the entity data to the binding and
 * rebuilds a strip of at most three thumbnails loaded with Glide. When there are more images, it
 * adds a "+N more" label. bind clears the image layout first, so a reused holder does not pile new
 * thumbnails onto old ones.
 */
package app.survey.ui

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.talnorix.app.R
import com.talnorix.surveylib.model.SurveyMetadata
import kotlin.math.min
import survey.binding.RowSurveyHeaderBinding

internal class HeaderViewHolder private constructor(val binding: RowSurveyHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): HeaderViewHolder {
            val binding = RowSurveyHeaderBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
            return HeaderViewHolder(binding)
        }
    }

    fun bind(metadata: SurveyMetadata?) {
        binding.entityData = metadata?.entityData
        // This runs even when there are no images, so a rebound row with no images ends up empty.
        binding.layoutImages.removeAllViews()
        if (!metadata?.entityData?.displayImages.isNullOrEmpty()) {
            // The empty-list fallback only meets null-safety, because the check above has already
            // shown the list holds items.
            val images = metadata?.entityData?.displayImages ?: ArrayList()
            // Shows at most three thumbnails; for example, five images show indexes 0, 1 and 2.
            for (i in 0 until min(3, images.size)) {
                val imageView = ImageView(binding.layoutImages.context)
                imageView.setBackgroundResource(R.drawable.bg_rect_border_light_grey)
                Glide.with(imageView).load(images[i]).into(imageView)
                // Each thumbnail is a square of the _44dp dimension, with _4dp side margins and
                // _1dp padding inside its border drawable.
                val width = imageView.context.resources.getDimension(R.dimen._44dp).toInt()
                val margin = imageView.context.resources.getDimension(R.dimen._4dp).toInt()
                val padding = imageView.context.resources.getDimension(R.dimen._1dp).toInt()
                val layoutParams = ViewGroup.MarginLayoutParams(width, width)
                layoutParams.setMargins(margin, 0, margin, 0)
                imageView.setPadding(padding, padding, padding, padding)
                imageView.layoutParams = layoutParams
                binding.layoutImages.addView(imageView)
            }
            //More text add
            if (images.size > 3) {
                val moreTextView = TextView(binding.layoutImages.context)
                moreTextView.text = String.format("+%d more", (images.size - 3))
                moreTextView.setTextColor(
                    ContextCompat.getColor(
                        moreTextView.context,
                        R.color.black_40p
                    )
                )
                moreTextView.isSingleLine = true
                moreTextView.ellipsize = TextUtils.TruncateAt.END
                val margin = moreTextView.context.resources.getDimension(R.dimen._4dp).toInt()
                // Width 0 with weight 1 makes the label take the width left over in a LinearLayout
                // parent, with the end cut short if it does not fit.
                val layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(margin, 0, 0, 0)
                layoutParams.weight = 1f
                moreTextView.layoutParams = layoutParams
                binding.layoutImages.addView(moreTextView)
            }
        }
    }

}
