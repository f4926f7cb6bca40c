/*
 * Supplies images for HTML rendered into a TextView. getDrawable returns an empty placeholder at
 * once. A coroutine then loads the bitmap through Glide on the IO dispatcher and puts it inside
 * that placeholder. Finally it reassigns the text on the main thread, so the view redraws with the
 * image in place.
 */
package com.talnorix.app.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView

import androidx.lifecycle.LifecycleCoroutineScope

import com.bumptech.glide.RequestManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HtmlImageGetter(
	private val scope: LifecycleCoroutineScope,
	private val res: Resources,
	private val glide: RequestManager,
	val htmlTextView: TextView
) : Html.ImageGetter {
	override fun getDrawable(url: String): Drawable {
		val result = BitmapDrawablePlaceHolder(res, null)
		scope.launch(Dispatchers.IO) {
			try {
				val bitmap = glide.asBitmap()
					.load(url)
					.submit()
					.get()
				val drawable = BitmapDrawable(res, bitmap)
				// The view's height is used for both width and height, so a 48 px tall view shows
				// a 48×48 image whatever the bitmap's aspect ratio.
				drawable.setBounds(0, 0, htmlTextView.height, htmlTextView.height)
				result.setDrawable(drawable)
				result.setBounds(0, 0, htmlTextView.height, htmlTextView.height)
				// Re-set the text so the view picks up the loaded image
				withContext(Dispatchers.Main) {
					htmlTextView.text = htmlTextView.text
				}
			} catch (e: Throwable) {
				// A failed load leaves the placeholder empty
			}
		}
		return result
	}

	class BitmapDrawablePlaceHolder(res: Resources, bitmap: Bitmap?) :
		BitmapDrawable(res, bitmap) {
		private var drawable: Drawable? = null
		/**
		 * Only the wrapped drawable is drawn, never the inherited null bitmap, so the placeholder
		 * stays blank until setDrawable runs.
		 */
		override fun draw(canvas: Canvas) {
			drawable?.draw(canvas)
		}

		fun setDrawable(drawable: Drawable) {
			this.drawable = drawable
		}
	}
}
