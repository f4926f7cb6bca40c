/*
 * Activity base that creates its presenter in onCreate after super. It throws NullPointerException
 * on null, attaches the activity itself as the view, and logs a Crashlytics breadcrumb. The view
 * is detached in onDestroy, after super.onDestroy.
 */
package com.talnorix.app.core.mvp.view.activity;

import android.os.Bundle;

import androidx.annotation.Keep;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talnorix.app.core.BaseActivity;
import com.talnorix.app.core.mvp.presenter.MvpPresenter;

@Keep
public abstract class MvpActivity<P extends MvpPresenter> extends BaseActivity {

    protected P presenter;

    private void addFirebaseCrashlyticsBreadCrumb() {
        // The breadcrumb names the concrete activity class, so crash logs show which screens were
        // created.
        FirebaseCrashlytics.getInstance().log("Activity : " + this.getClass().getSimpleName() + " was created");
    }

    public abstract P createPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (presenter == null) {
            throw new NullPointerException("Presenter is null! Do you return null in createPresenter()?");
        }
        // The presenter is raw-typed here, so the activity is passed in as its view without a
        // generic check.
        presenter.attachView(this);
        addFirebaseCrashlyticsBreadCrumb();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView(false);
    }
}
