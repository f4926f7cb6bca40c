/*
 * Small extensions: adding the auth token or business id to URIs as query parameters, merging two
 * LiveData, toolbar setup, visibility and underline helpers, and epoch-millisecond conversion to
 * local time.
 */
package com.talnorix.app.utils

import android.graphics.Paint
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.login.AuthManger
import com.talnorix.app.login.CustomerProfileManager
import com.talnorix.app.messages.MessagesManager
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

fun Uri.addAuthToken() = buildUpon()
    .appendQueryParameter("token", AuthManger.getInstance().token)
    .build()

/**
 * A null businessId still appends bzid, with an empty value.
 */
fun Uri.addBzId() = buildUpon()
    .appendQueryParameter(
        "bzid", CustomerProfileManager.getCustomerDetails().businessId ?: ""
    )
    .build()


/**
 * Recomputes whenever either source changes, passing null for a source with no value yet. The
 * result stays unset until a source emits.
 */
fun <T, K, R> LiveData<T>.combineWith(
    liveData: LiveData<K>,
    block: (T?, K?) -> R,
): LiveData<R> {
    val result = MediatorLiveData<R>()
    result.addSource(this) {
        result.value = block(this.value, liveData.value)
    }
    result.addSource(liveData) {
        result.value = block(this.value, liveData.value)
    }
    return result
}

fun Toolbar.setUpToolBar(@StringRes titleRes: Int, baseFragment: BaseBaseFragment) {
    title = MessagesManager.getString(titleRes)
    this.setNavigationOnClickListener {
        baseFragment.fragmentController.goBack()
    }
}

fun <T : View> T.showIfTrueOrGone(condition: (T) -> Boolean) {
    visibility = if (condition(this)) View.VISIBLE else View.GONE
}

/**
 * Uses the system default zone; on any exception, such as out-of-range millis, it returns the
 * current time instead.
 */
fun Long.toLocalDateTime(): LocalDateTime {
    return try {
        LocalDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneId.systemDefault())
    } catch (e: Exception) {
        LocalDateTime.now()
    }
}

fun TextView.underline() {
    // OR keeps the existing paint flags while adding the underline.
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
