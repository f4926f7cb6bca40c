/*
 * Shows a help screen made of a toolbar plus a child browse page fixed to the "help_videos" key.
 * The MVP base supplies the layout and the presenter, bindViews wraps the bound toolbar and sets
 * its title, and onViewCreated adds the child page to the R.id.fragment container only when none
 * is there yet.
 */
package com.talnorix.app.help

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import com.talnorix.app.R
import com.talnorix.app.browse.ui.fragments.SimpleBrowsePageFragment
import com.talnorix.app.core.mvp.view.fragment.MvpFragment
import com.talnorix.app.messages.MessagesManager
import com.talnorix.app.toolbar.ToolbarWrapper

class HelpWrapFragment : MvpFragment<HelpWrapPresenter>(), HelpWrapView {
  override fun getLayoutRes(): Int =
    R.layout.fragment_help_wrap
  public override fun createPresenter(): HelpWrapPresenter {
    return HelpWrapPresenter()
  }

  @BindView(R.id.toolbar)
  lateinit var toolbar: Toolbar

  /**
   * Reads the toolbar field, so it must run after ButterKnife has bound it; until then the
   * lateinit property throws.
   */
  public override fun bindViews(view: View) {
    toolbarWrapper = ToolbarWrapper(
      toolbar,
      this,
      3,
      getViewLifecycleOwner()
    )
    toolbarWrapper!!.setTitle(MessagesManager.getString(R.string._help_videos))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The child fragment manager restores the earlier child after a configuration change, so this
    // check keeps a second browse page from being stacked in the same container.
    if (getChildFragmentManager().findFragmentById(R.id.fragment) == null) {
      val browsePageFragment =
        SimpleBrowsePageFragment.newInstance("help_videos")
      getChildFragmentManager().beginTransaction().add(R.id.fragment, browsePageFragment).commit()
    }
  }

  override fun getScreenId(): String? =
    "HelpWrapFragment"

  companion object {
    fun newInstance(): HelpWrapFragment {
      return HelpWrapFragment()
    }
  }
}
