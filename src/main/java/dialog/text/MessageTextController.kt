/*
 * Shows a dialog's message in a TextView, parsing it as HTML when useHtml is set. setMessage
 * applies the theme's body line spacing unless setLineSpacing already ran, then shows the given
 * text or, if it is null, a string resolved from the resource id.
 */
package dialog.text

import android.text.Html
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.R
import com.afollestad.materialdialogs.utils.MDUtil

class MessageTextController(@JvmField val dialog: MaterialDialog, @JvmField val messageView: TextView) {
    @JvmField var useHtml: Boolean = false
    @JvmField var spacingSet: Boolean = false

    fun setLineSpacing(multiplier: Float): MessageTextController {
        this.spacingSet = true
        messageView.setLineSpacing(0f, multiplier)
        return this
    }

    fun applyHtml(content: CharSequence?, useHtml: Boolean): CharSequence? =
            if (content == null) {
                null
            } else {
                when (useHtml) {
                    true -> @Suppress("DEPRECATION") Html.fromHtml(content.toString())
                    else -> content
                }
            }

    // Without message text, the string resource is resolved instead
    fun setMessage(res: Int?, message: CharSequence?) {
        // spacingSet keeps an earlier setLineSpacing call from being overwritten by the theme
        // value, and 1.1f is passed as the default.
        if (!spacingSet) {
            setLineSpacing(MDUtil.resolveFloat(dialog.windowContext, R.attr.md_line_spacing_body, 1.1f))
        }
        messageView.text = applyHtml(message,useHtml) ?: MDUtil.resolveString(dialog, res, null, this.useHtml)
    }

}
