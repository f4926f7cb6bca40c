/*
 * Binds an outgoing chat row to its eleven child views under a root ConstraintLayout: two
 * CardViews, two ImageViews, a Group, five MaterialTextViews and an inner ConstraintLayout. A row
 * comes either from inflate, which always hands the new root to bind, or from calling bind on an
 * existing root. bind resolves each child by id in field order and constructs the binding only
 * when all eleven are present. Otherwise it throws with the resource name of the first child that
 * is missing.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.talnorix.app.R;

/**
 * A view binding class for the layout R.layout.chat_msg_item_outgoing
 * XML file.
 */
public final class ChatMsgItemOutgoingBinding implements ViewBinding {
    /**
     * This is the row's root, exposed through getRoot; viewOutgoingMsgs is a separate child that
     * bind finds by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardImgContainer;

    @NonNull
    public final Group groupImage;

    @NonNull
    public final ImageView imgSharedInGroup;

    @NonNull
    public final MaterialTextView mediaFileName;

    @NonNull
    public final MaterialTextView mediaFileSize;

    @NonNull
    public final CardView mediaPreviewContainer;

    @NonNull
    public final ImageView mediaTypeIcon;

    @NonNull
    public final MaterialTextView textMessageOutgoing;

    @NonNull
    public final MaterialTextView tvSenderNameOutgoing;

    @NonNull
    public final MaterialTextView tvTimeOutgoingInsideImg;

    @NonNull
    public final ConstraintLayout viewOutgoingMsgs;

    private ChatMsgItemOutgoingBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardImgContainer, @NonNull Group groupImage,
            @NonNull ImageView imgSharedInGroup, @NonNull MaterialTextView mediaFileName,
            @NonNull MaterialTextView mediaFileSize, @NonNull CardView mediaPreviewContainer,
            @NonNull ImageView mediaTypeIcon, @NonNull MaterialTextView textMessageOutgoing,
            @NonNull MaterialTextView tvSenderNameOutgoing,
            @NonNull MaterialTextView tvTimeOutgoingInsideImg,
            @NonNull ConstraintLayout viewOutgoingMsgs) {
        this.rootView = rootView;
        this.cardImgContainer = cardImgContainer;
        this.groupImage = groupImage;
        this.imgSharedInGroup = imgSharedInGroup;
        this.mediaFileName = mediaFileName;
        this.mediaFileSize = mediaFileSize;
        this.mediaPreviewContainer = mediaPreviewContainer;
        this.mediaTypeIcon = mediaTypeIcon;
        this.textMessageOutgoing = textMessageOutgoing;
        this.tvSenderNameOutgoing = tvSenderNameOutgoing;
        this.tvTimeOutgoingInsideImg = tvTimeOutgoingInsideImg;
        this.viewOutgoingMsgs = viewOutgoingMsgs;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMsgItemOutgoingBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates detached and without a parent, so no LayoutParams are derived
        // from the root's layout attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMsgItemOutgoingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag stays false so the method returns this row's root. Attaching happens
        // next, and if attachToParent is true with a null parent, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.chat_msg_item_outgoing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMsgItemOutgoingBinding bind(@NonNull View rootView) {
        // This variable tracks the id under lookup so the code after the block can name it.
        int id;
        // Each miss breaks out of this block and skips the constructor call. For example, if
        // textMessageOutgoing and viewOutgoingMsgs are both absent, id is left at
        // textMessageOutgoing, and only that view is reported.
        missingId: {
            id = R.id.cardImgContainer;
            CardView cardImgContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardImgContainer == null) {
                break missingId;
            }

            // Group is a ConstraintLayout helper, but bind requires it like any other child.
            id = R.id.groupImage;
            Group groupImage = ViewBindings.findChildViewById(rootView, id);
            if (groupImage == null) {
                break missingId;
            }

            id = R.id.imgSharedInGroup;
            ImageView imgSharedInGroup = ViewBindings.findChildViewById(rootView, id);
            if (imgSharedInGroup == null) {
                break missingId;
            }

            id = R.id.mediaFileName;
            MaterialTextView mediaFileName = ViewBindings.findChildViewById(rootView, id);
            if (mediaFileName == null) {
                break missingId;
            }

            id = R.id.mediaFileSize;
            MaterialTextView mediaFileSize = ViewBindings.findChildViewById(rootView, id);
            if (mediaFileSize == null) {
                break missingId;
            }

            id = R.id.mediaPreviewContainer;
            CardView mediaPreviewContainer = ViewBindings.findChildViewById(rootView, id);
            if (mediaPreviewContainer == null) {
                break missingId;
            }

            id = R.id.mediaTypeIcon;
            ImageView mediaTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (mediaTypeIcon == null) {
                break missingId;
            }

            id = R.id.textMessageOutgoing;
            MaterialTextView textMessageOutgoing = ViewBindings.findChildViewById(rootView, id);
            if (textMessageOutgoing == null) {
                break missingId;
            }

            id = R.id.tvSenderNameOutgoing;
            MaterialTextView tvSenderNameOutgoing = ViewBindings.findChildViewById(rootView, id);
            if (tvSenderNameOutgoing == null) {
                break missingId;
            }

            id = R.id.tvTimeOutgoingInsideImg;
            MaterialTextView tvTimeOutgoingInsideImg = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeOutgoingInsideImg == null) {
                break missingId;
            }

            id = R.id.viewOutgoingMsgs;
            ConstraintLayout viewOutgoingMsgs = ViewBindings.findChildViewById(rootView, id);
            if (viewOutgoingMsgs == null) {
                break missingId;
            }

            // This line is reached only after every lookup succeeds. The cast then throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new ChatMsgItemOutgoingBinding((ConstraintLayout) rootView, cardImgContainer,
                    groupImage, imgSharedInGroup, mediaFileName, mediaFileSize, mediaPreviewContainer,
                    mediaTypeIcon, textMessageOutgoing, tvSenderNameOutgoing, tvTimeOutgoingInsideImg,
                    viewOutgoingMsgs);
        }
        // getResourceName turns the numeric id into a package:type/entry string, for example one
        // ending in id/viewOutgoingMsgs.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view reaches callers as this NullPointerException rather than as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
