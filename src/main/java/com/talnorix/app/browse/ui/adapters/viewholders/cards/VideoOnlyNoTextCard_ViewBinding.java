/*
 * Connects VideoOnlyNoTextCard's package-private image field to the view with id image in the
 * source view, and sets it back to null in unbind.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class VideoOnlyNoTextCard_ViewBinding implements Unbinder {
    private VideoOnlyNoTextCard target;

    @UiThread
    public VideoOnlyNoTextCard_ViewBinding(VideoOnlyNoTextCard target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoOnlyNoTextCard target = this.target;
        // unbind works once; after target is set to null, a repeat call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
    }
}
