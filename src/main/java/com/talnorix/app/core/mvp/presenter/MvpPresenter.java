/*
 * Contract for a presenter whose view is attached, then later detached.
 */
package com.talnorix.app.core.mvp.presenter;

import com.talnorix.app.core.mvp.view.MvpView;

public interface MvpPresenter<V extends MvpView> {
    void attachView(V view);

    void detachView(boolean retainInstance);
}
