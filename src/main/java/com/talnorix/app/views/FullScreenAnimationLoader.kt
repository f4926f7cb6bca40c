/*
 * Shows a dialog whose window is transparent and fills the screen, with a loading image as its
 * only content. onCreate inflates the layout, has Glide fetch the image from the URL held by
 * FirebaseValuesManager, and then stretches the window.
 */
package com.talnorix.app.views

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.bumptech.glide.Glide
import com.talnorix.app.R
import com.talnorix.app.core.FirebaseValuesManager
import com.talnorix.app.databinding.CustomAnimationLoaderBinding

class FullScreenAnimationLoader : Dialog {

    // for lint engine
    @SuppressLint("CheckResult")
    private fun handleAnimation() {
        // The bundled loader_animation drawable is shown until the remote image arrives. binding
        // must already be inflated, so this runs only from onCreate, after inflation.
        Glide.with(binding.loadingGif.context)
            .load(FirebaseValuesManager.loadingAnimationUrl)
            .placeholder(R.drawable.loader_animation)
            .into(binding.loadingGif)
    }

    private fun setFullScreen() {
        window?.also {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.setLayout(MATCH_PARENT, MATCH_PARENT)
        }
    }

    constructor(context: Context):super(context)

    private lateinit var binding: CustomAnimationLoaderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CustomAnimationLoaderBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        handleAnimation()
        setFullScreen()
    }
}
