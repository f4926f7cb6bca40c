/*
 * A view contract for cards that bind and unbind their own presenter and expose their root view.
 */
package com.talnorix.app.core.views;

import android.view.View;

import com.talnorix.app.core.mvp.view.MvpView;

public interface MvpCard extends MvpView {
    void bindPresenter();

    void unbindPresenter();

    View getView();
}
