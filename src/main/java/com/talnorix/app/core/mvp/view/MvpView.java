/*
 * View contract: a screen id, which presenters use as a log tag, and a Context.
 */
package com.talnorix.app.core.mvp.view;

import android.content.Context;

public interface MvpView {
    String getScreenId();

    Context getContext();
}
