/*
 * Empty view contract for the help wrapper screen's presenter.
 */
package com.talnorix.app.help;

import com.talnorix.app.core.mvp.view.fragment.MvpFragmentView;

public interface HelpWrapView extends MvpFragmentView {
}
