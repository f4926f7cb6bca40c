/*
 * Binds the fragment's toolbar field to the Toolbar with id toolbar under the given root, and
 * unbind sets the field back to null. A missing or wrongly typed view fails in the constructor.
 * Unbind clears the target, so a second call throws.
 */
package com.talnorix.app.help;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public final class HelpWrapFragment_ViewBinding implements Unbinder {
    private HelpWrapFragment target;

    @UiThread
    public HelpWrapFragment_ViewBinding(HelpWrapFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        HelpWrapFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
