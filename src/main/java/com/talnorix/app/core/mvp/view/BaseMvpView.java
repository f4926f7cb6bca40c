/*
 * Base for standalone views that own a presenter. A constructor creates or takes the root view,
 * calls createPresenter, and fails with NullPointerException on null. It then binds fields through
 * ButterKnife against the root in findViews, and after that runs bindViews. The constructors do
 * not attach the presenter. Callers pair bindPresenter with unbindPresenter themselves.
 */
package com.talnorix.app.core.mvp.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.talnorix.app.core.mvp.presenter.MvpPresenter;

public abstract class BaseMvpView<P extends MvpPresenter> implements MvpView {

    private static final String TAG = "BaseMvpView";
    protected Object[] args;
    protected View baseView;
    protected P presenter;

    public BaseMvpView(ViewGroup viewGroup, boolean attachToParent, Object... args) {
        this.args = args;
        // args is stored first so an overriding createView can read it. The presenter does not
        // exist yet at this point.
        baseView = createView(viewGroup, attachToParent);
        if (baseView == null) {
            throw new NullPointerException("View is null! Do you return null in createView()?");
        }
        // create presenter
        presenter = createPresenter();
        if (presenter == null) {
            throw new NullPointerException("Presenter is null! Do you return null in createPresenter()?");
        }
        // findViews must come before bindViews so the injected fields are filled when bindViews
        // uses them.
        findViews();
        bindViews();
    }

    public abstract void bindViews();

    public void bindPresenter() {
        presenter.attachView(this);
    }

    public View createView(ViewGroup viewGroup, boolean attachToParent) {
        return baseView;
    }

    public abstract P createPresenter();

    public void findViews() {
        ButterKnife.bind(this, baseView);
    }

    @Override
    public Context getContext() {
        return baseView.getContext();
    }

    public void unbindPresenter() {
        presenter.detachView(false);
    }

    /**
     * Wraps an existing root view. It skips createView and leaves args unset, but creates the
     * presenter and binds fields the same way.
     */
    public BaseMvpView(View view) {
        this.baseView = view;
        presenter = createPresenter();
        if (presenter == null) {
            throw new NullPointerException("Presenter is null! Do you return null in createPresenter()?");
        }
        findViews();
        bindViews();
    }
}
