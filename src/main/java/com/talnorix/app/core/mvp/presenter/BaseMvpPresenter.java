/*
 * Keeps the attached view only through a weak reference, so the presenter does not keep it alive.
 * attachView replaces any earlier reference, and detachView clears it.
 */
package com.talnorix.app.core.mvp.presenter;

import com.talnorix.app.core.mvp.view.MvpView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class BaseMvpPresenter<V extends MvpView> implements MvpPresenter<V> {

    private WeakReference<V> viewRef;

    @Override
    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void detachView(boolean retainInstance) {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    public boolean isViewAttached() {
        // False before attach, after detach, or once the referenced view has been garbage
        // collected.
        return viewRef != null && viewRef.get() != null;
    }
}
