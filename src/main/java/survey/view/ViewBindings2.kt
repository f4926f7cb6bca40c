/*
 * Data-binding helpers that fill TextViews through ValueFormatter and load ImageViews through
 * Glide.
 */
@file:JvmName("ViewBindings2")

package survey.view

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import java.math.BigDecimal

fun setDateText(dateTextView:TextView, timestamp:Long, format:String?){
    dateTextView.text=ValueFormatter.formatDate(timestamp,format)
}

fun setPriceText(priceTextView:TextView, price:BigDecimal?){
    priceTextView.text=ValueFormatter.formatCurrency(price)
}

fun loadImage(imageView:ImageView,url:String?,placeholder:Drawable?){
    // The view is hidden only when there is neither a URL nor a placeholder. A blank URL with a
    // placeholder still goes to Glide, so the placeholder is shown.
    if (url.isNullOrBlank() && placeholder==null) imageView.visibility = View.GONE
    else Glide.with(imageView).load(url).placeholder(placeholder).into(imageView)
}
