/*
 * Dialog base that creates its presenter on the first onStart and reuses it afterwards. Each start
 * attaches the dialog as the view, calls onViewAttached, then super.onStart. Each stop calls
 * super.onStop and then detaches the view.
 */
package com.talnorix.app.core.mvp.view;

import android.content.Context;

import com.talnorix.app.core.mvp.presenter.MvpPresenter;
import com.talnorix.app.core.views.BaseDialog;

public abstract class MvpDialog<P extends MvpPresenter> extends BaseDialog implements MvpView {
    private static final String TAG = "MvpDialog";
    protected P presenter;

    public MvpDialog(Context context) {
        super(context);
    }

    public MvpDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    abstract public P createPresenter();

    @Override
    public void onStart() {
        if (presenter == null) {
            presenter = createPresenter();
            if (presenter == null) {
                throw new NullPointerException("Presenter is null! Do you return null in createPresenter()?");
            }
        }
        presenter.attachView(this);
        // Called after attachView, so subclass setup can already use the presenter with this
        // dialog attached.
        onViewAttached();
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.detachView(false);
    }


    public abstract void onViewAttached();
}
