/*
 * Holds the survey footer row for a RecyclerView: create inflates the binding, and bind passes the
 * Survey to the binding, which fills in the row.
 */
package app.survey.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talnorix.surveylib.model.Survey
import survey.binding.RowSurveyFooterBinding

class FooterViewHolder private constructor(val binding: RowSurveyFooterBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(survey: Survey) {
        binding.survey = survey
    }

    companion object {
        fun create(parent: ViewGroup): FooterViewHolder {
            // The parent is given for layout params but attachToParent is false, because
            // RecyclerView attaches item views itself.
            val binding = RowSurveyFooterBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
            return FooterViewHolder(binding)
        }
    }
}
