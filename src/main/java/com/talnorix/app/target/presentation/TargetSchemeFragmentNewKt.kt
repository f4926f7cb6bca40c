/*
 * Sets up a toolbar for a fragment: the title comes from a string resource through
 * MessagesManager, and the navigation click goes back through the fragment's controller; a
 * plain-function form serves Java callers.
 */
@file:JvmName("TargetSchemeFragmentNewKt")

package com.talnorix.app.target.presentation

import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.messages.MessagesManager

fun Toolbar.setUpToolBar(@StringRes titleRes: Int,
                         baseFragment: BaseBaseFragment) {
    title = MessagesManager.getString(titleRes)
    // Only the click is set here; the navigation icon is not. The listener captures the fragment
    // for as long as the toolbar lives.
    setNavigationOnClickListener {
        baseFragment.fragmentController.goBack()
    }
}

/**
 * The same set-up called with the toolbar as an argument.
 */
@JvmName("setUpToolBarOf")
fun setUpToolBar(toolbar: Toolbar, @StringRes toolbarTitle: Int, fragment: BaseBaseFragment) =
    toolbar.setUpToolBar(toolbarTitle, fragment)
