/*
 * Data binding adapters that layouts use to format dates and prices, load images with Glide, set
 * drawables and listeners, and push lists into RecyclerView adapters. Several functions share the
 * app:items or app:image_url attribute, and data binding picks among them by the type of the bound
 * expression, such as List<Invoice> or Photo. Every list function ignores a null list and
 * otherwise calls submitList on the RecyclerView's existing adapter, so that adapter must be set
 * before the list is bound.
 */
package com.talnorix.app.distributor.utils

import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.talnorix.app.R
import com.talnorix.app.distributor.brand.adapter.BrandsAdapter
import com.talnorix.app.distributor.deliverydetails.adapter.ImageAdapter
import com.talnorix.app.distributor.deliverydetails.adapter.TransactionAdapter
import com.talnorix.app.distributor.distributordetail.adapter.InvoiceListAdapter
import com.talnorix.app.distributor.editdistributor.adapter.SelectedBrandsAdapter
import com.talnorix.app.distributor.editdistributor.adapter.VisitDaysAdapter
import com.talnorix.app.distributor.models.Brands
import com.talnorix.app.distributor.models.DisplayBO
import com.talnorix.app.distributor.models.DistributorCompact
import com.talnorix.app.distributor.models.Invoice
import com.talnorix.app.distributor.models.Photo
import com.talnorix.app.distributor.models.Transaction
import com.talnorix.app.distributor.payment.adapter.DisplayBOAdapter
import com.talnorix.app.distributor.recievedelivery.adpater.PhotoAdapter
import com.talnorix.app.distributor.search.adapter.SearchAdapter
import com.talnorix.app.selfonboarding.adapter.PhotosAdapter
import com.talnorix.app.utils.Utils

import java.math.BigDecimal

@BindingAdapter("app:date_with_day")
fun setDateWithDayToTextView(textView: TextView, millis: Long?) {
    // A null time clears the text, so a reused view does not keep an earlier date.
    if (millis == null) textView.text = ""
    else textView.text = Utils.getDateInThFormatWithDay(millis)
}

@BindingAdapter("app:date")
fun setDateToTextView(textView: TextView, millis: Long?) {
    if (millis == null) textView.text = ""
    else textView.text = Utils.getCurrentDateInThFormat(millis)
}

@BindingAdapter("app:indian_price")
fun setIndianCurrencyToTextView(textView: TextView, decimal: BigDecimal?) {
    // Null is passed on to Utils.indianPrice unchanged, and the text shown for it is whatever that
    // function returns.
    textView.text = Utils.indianPrice(decimal)
}

@BindingAdapter("app:items")
fun setPhotos(listView: RecyclerView, list: List<Photo>?) {
    if (list != null) {
        when {
            // A list of Photo can feed either photo adapter; with any other adapter the list is
            // dropped and the adapter is left untouched.
            listView.adapter is PhotoAdapter -> {
                (listView.adapter as PhotoAdapter).submitList(list)
            }
            listView.adapter is PhotosAdapter -> {
                (listView.adapter as PhotosAdapter).submitList(list)
            }
        }
    }
}

@BindingAdapter("app:image_url_fit_center")
fun loadImageFromUrlFitCenter(imageView: ImageView, url: String?) {
    // A null URL clears the view through Glide, which cancels any pending load and removes the
    // previous image.
    url?.let {
        Glide.with(imageView.context)
            .load(it)
            .fitCenter()
            .into(imageView)
    } ?: Glide.with(imageView.context).clear(imageView)
}

@BindingAdapter("app:items")
fun setDisplayBOs(listView: RecyclerView, list: List<DisplayBO>?) {
    if (list != null) {
        when {
            listView.adapter is DisplayBOAdapter -> {
                (listView.adapter as DisplayBOAdapter).submitList(list)
            }
            listView.adapter is VisitDaysAdapter -> {
                (listView.adapter as VisitDaysAdapter).submitList(list)
            }
        }
    }
}

@BindingAdapter("app:items")
fun setImages(listView: RecyclerView, list: List<String>?) {
    if (list != null) {
        // The adapter must be an ImageAdapter; any other adapter makes this cast throw
        // ClassCastException.
        val adapter = listView.adapter as ImageAdapter
        adapter.submitList(list)
    }
}

@BindingAdapter("app:items")
fun setInvoices(listView: RecyclerView, list: List<Invoice>?) {
    if (list != null) {
        val adapter = listView.adapter as InvoiceListAdapter
        adapter.submitList(list)
    }
}

@BindingAdapter("app:items")
fun setTransactions(listView: RecyclerView, list: List<Transaction>?) {
    if (list != null) {
        val adapter = listView.adapter as TransactionAdapter
        adapter.submitList(list)
    }
}

@BindingAdapter("app:items")
fun setDistributors(listView: RecyclerView, list: List<DistributorCompact>?) {
    if (list != null) {
        // Submitting to the SearchAdapter diffs the new distributors against the shown ones by
        // distributorId.
        val adapter = listView.adapter as SearchAdapter
        adapter.submitList(list)
    }
}

@BindingAdapter("app:items")
fun setBrands(listView: RecyclerView, list: List<Brands>?) {
    if (list != null) {
        when {
            listView.adapter is BrandsAdapter -> {
                (listView.adapter as BrandsAdapter).submitList(list)
            }
            listView.adapter is SelectedBrandsAdapter -> {
                (listView.adapter as SelectedBrandsAdapter).submitList(list)
            }
        }
    }
}


/**
 * Works like the fit-center loader but crops to fill the view; it shares app:image_url with
 * loadImageFromPhoto and is chosen when the bound value is a String.
 */
@BindingAdapter("app:image_url")
fun loadImageFromUrl(imageView: ImageView, url: String?) {
    url?.let {
        Glide.with(imageView.context)
            .load(it)
            .centerCrop()
            .into(imageView)
    } ?: Glide.with(imageView.context).clear(imageView)
}

@BindingAdapter("app:image_url")
fun loadImageFromPhoto(imageView: ImageView, photo: Photo?) {
    if (photo != null) {
        // Uploaded photos load from their URL, and others load as a bitmap from the local path.
        if (photo.isUploaded()) {
            Glide.with(imageView.context)
                .load(photo.url)
                .centerCrop()
                .into(imageView)
        } else {
            Glide.with(imageView.context)
                .asBitmap()
                .load(photo.getLocalPath())
                .centerCrop()
                .into(imageView)
        }
    }
}

@BindingAdapter("app:load_drawable")
fun loadDrawable(imageView: ImageView, resourceId: Int?) {
    resourceId?.let {
        Glide.with(imageView.context)
            .load(it)
            .placeholder(R.drawable.rectangular_border)
            .centerCrop()
            .into(imageView)
    }
}

@BindingAdapter("app:load_drawable_end")
fun loadDrawableEnd(textView: TextView, resourceId: Int?) {
    resourceId?.let {
        // The resource goes in the end slot; the zeros leave start, top and bottom without a
        // drawable and remove any drawable set there before.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, it, 0)
    }
}

@BindingAdapter("app:textWatcher")
fun setTextWatcher(editText: EditText, textWatcher: TextWatcher) {
    // The watcher is added alongside any watchers already on the EditText, not in place of them.
    editText.addTextChangedListener(textWatcher)
}
