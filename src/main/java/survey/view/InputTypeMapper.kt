/*
 * Picks the EditText keyboard for a survey answer from its DataType, with separate number, decimal
 * and date inputs.
 */
package survey.view

import android.text.InputType
import android.widget.EditText
import com.talnorix.surveylib.model.enum_.DataType

object InputTypeMapper {
    fun setInputType(editText: EditText,dataType:DataType?){
        // A null DataType and any unlisted one both end on the same multi-line text value, through
        // the elvis or the else branch.
        editText.inputType=
            dataType?.let {
                when(it){
                DataType.INT->InputType.TYPE_CLASS_NUMBER
                DataType.FLOAT->InputType.TYPE_CLASS_NUMBER or 8_192//InputType.TYPE_NUMBER_FLAG_DECIMAL
                DataType.DATE->InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE
                else -> 147_457// multi-line text with sentence capitalisation
                }
            }?: 147_457// multi-line text with sentence capitalisation
    }
}
