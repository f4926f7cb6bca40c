/*
 * Marker view contract for a video player fragment that adds no methods.
 */
package com.talnorix.app.browse.ui.views;

import com.talnorix.app.core.mvp.view.fragment.MvpFragmentView;

public interface VideoPlayerView extends MvpFragmentView {
}
