/*
 * Binds a single-text row: a root ConstraintLayout holding one MaterialTextView. Both inflate
 * overloads end in bind, which finds that text view by id and then either returns the binding or
 * throws NullPointerException.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.talnorix.app.R;

/**
 * A view binding class for the layout R.layout.chat_msg_item_mediator_announcement
 * XML file.
 */
public final class ChatMsgItemMediatorAnnouncementBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView tvAnnouncement;

    private ChatMsgItemMediatorAnnouncementBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView tvAnnouncement) {
        this.rootView = rootView;
        this.tvAnnouncement = tvAnnouncement;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMsgItemMediatorAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so LayoutInflater builds no LayoutParams from the root's layout
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMsgItemMediatorAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attachment happens separately below, so the root returned here is this row and not
        // the parent; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.chat_msg_item_mediator_announcement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMsgItemMediatorAnnouncementBinding bind(@NonNull View rootView) {
        int id;
        // There is only one lookup, so a break here always means tvAnnouncement is missing, and
        // the message carries its full resource name.
        missingId: {
            id = R.id.tvAnnouncement;
            MaterialTextView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
            if (tvAnnouncement == null) {
                break missingId;
            }

            // This line runs only after the lookup succeeds, and the cast requires the root to be
            // a ConstraintLayout.
            return new ChatMsgItemMediatorAnnouncementBinding((ConstraintLayout) rootView,
                    tvAnnouncement);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
