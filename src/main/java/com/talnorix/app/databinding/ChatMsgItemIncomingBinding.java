/*
 * Holds typed references to the child views of an incoming chat row: two CardViews, three
 * ConstraintLayouts, a Flow, a Group, two ImageViews, a RecyclerView, four MaterialTextViews and
 * four TextViews, all under a root ConstraintLayout. A caller either uses inflate, which always
 * hands the new root to bind, or passes an already inflated root straight to bind. bind looks up
 * all eighteen children by id and constructs the binding only when every one is found. Otherwise
 * it throws, so a returned binding never holds a null view.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.talnorix.app.R;

/**
 * A view binding class for the layout R.layout.chat_msg_item_incoming
 * XML file.
 */
public final class ChatMsgItemIncomingBinding implements ViewBinding {
    /**
     * This is the inflated root itself; it stays private and is reached only through getRoot. bind
     * requires it to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardImgContainer;

    @NonNull
    public final ConstraintLayout clSuggestions;

    @NonNull
    public final ConstraintLayout clViewText;

    @NonNull
    public final Flow flowSuggestions;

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
    public final RecyclerView rvBrowseNodes;

    @NonNull
    public final MaterialTextView textMessageIncoming;

    /**
     * bind looks up the four suggestion labels in numbered order, so the first missing number is
     * the one reported.
     */
    @NonNull
    public final TextView tvSuggestion1;

    @NonNull
    public final TextView tvSuggestion2;

    @NonNull
    public final TextView tvSuggestion3;

    @NonNull
    public final TextView tvSuggestion4;

    @NonNull
    public final MaterialTextView tvTimeInsideImg;

    @NonNull
    public final ConstraintLayout viewIncomingMsgs;

    private ChatMsgItemIncomingBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardImgContainer, @NonNull ConstraintLayout clSuggestions,
            @NonNull ConstraintLayout clViewText, @NonNull Flow flowSuggestions,
            @NonNull Group groupImage, @NonNull ImageView imgSharedInGroup,
            @NonNull MaterialTextView mediaFileName, @NonNull MaterialTextView mediaFileSize,
            @NonNull CardView mediaPreviewContainer, @NonNull ImageView mediaTypeIcon,
            @NonNull RecyclerView rvBrowseNodes, @NonNull MaterialTextView textMessageIncoming,
            @NonNull TextView tvSuggestion1, @NonNull TextView tvSuggestion2,
            @NonNull TextView tvSuggestion3, @NonNull TextView tvSuggestion4,
            @NonNull MaterialTextView tvTimeInsideImg, @NonNull ConstraintLayout viewIncomingMsgs) {
        this.rootView = rootView;
        this.cardImgContainer = cardImgContainer;
        this.clSuggestions = clSuggestions;
        this.clViewText = clViewText;
        this.flowSuggestions = flowSuggestions;
        this.groupImage = groupImage;
        this.imgSharedInGroup = imgSharedInGroup;
        this.mediaFileName = mediaFileName;
        this.mediaFileSize = mediaFileSize;
        this.mediaPreviewContainer = mediaPreviewContainer;
        this.mediaTypeIcon = mediaTypeIcon;
        this.rvBrowseNodes = rvBrowseNodes;
        this.textMessageIncoming = textMessageIncoming;
        this.tvSuggestion1 = tvSuggestion1;
        this.tvSuggestion2 = tvSuggestion2;
        this.tvSuggestion3 = tvSuggestion3;
        this.tvSuggestion4 = tvSuggestion4;
        this.tvTimeInsideImg = tvTimeInsideImg;
        this.viewIncomingMsgs = viewIncomingMsgs;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given here, so LayoutInflater creates no LayoutParams from the root's layout
     * attributes.
     */
    @NonNull
    public static ChatMsgItemIncomingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMsgItemIncomingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops LayoutInflater from attaching the row and makes it return the row's
        // root rather than the parent; the parent is used only to build LayoutParams.
        View root = inflater.inflate(R.layout.chat_msg_item_incoming, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMsgItemIncomingBinding bind(@NonNull View rootView) {
        // After a break, this variable still holds the id that was being looked up, so it names
        // the missing view.
        int id;
        // Each failed lookup breaks out of this labeled block, skips the return, and falls through
        // to the throw. The label and the String variable named missingId below live in separate
        // Java namespaces, so they do not clash.
        missingId: {
            // Lookups run in field order. For example, if clViewText and tvSuggestion2 are both
            // missing, the error names clViewText, because the block stops at the first miss.
            id = R.id.cardImgContainer;
            CardView cardImgContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardImgContainer == null) {
                break missingId;
            }

            id = R.id.clSuggestions;
            ConstraintLayout clSuggestions = ViewBindings.findChildViewById(rootView, id);
            if (clSuggestions == null) {
                break missingId;
            }

            id = R.id.clViewText;
            ConstraintLayout clViewText = ViewBindings.findChildViewById(rootView, id);
            if (clViewText == null) {
                break missingId;
            }

            id = R.id.flowSuggestions;
            Flow flowSuggestions = ViewBindings.findChildViewById(rootView, id);
            if (flowSuggestions == null) {
                break missingId;
            }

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

            // bind only finds this RecyclerView; it sets no adapter or layout manager on it.
            id = R.id.rvBrowseNodes;
            RecyclerView rvBrowseNodes = ViewBindings.findChildViewById(rootView, id);
            if (rvBrowseNodes == null) {
                break missingId;
            }

            id = R.id.textMessageIncoming;
            MaterialTextView textMessageIncoming = ViewBindings.findChildViewById(rootView, id);
            if (textMessageIncoming == null) {
                break missingId;
            }

            id = R.id.tvSuggestion1;
            TextView tvSuggestion1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSuggestion1 == null) {
                break missingId;
            }

            id = R.id.tvSuggestion2;
            TextView tvSuggestion2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSuggestion2 == null) {
                break missingId;
            }

            id = R.id.tvSuggestion3;
            TextView tvSuggestion3 = ViewBindings.findChildViewById(rootView, id);
            if (tvSuggestion3 == null) {
                break missingId;
            }

            id = R.id.tvSuggestion4;
            TextView tvSuggestion4 = ViewBindings.findChildViewById(rootView, id);
            if (tvSuggestion4 == null) {
                break missingId;
            }

            id = R.id.tvTimeInsideImg;
            MaterialTextView tvTimeInsideImg = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeInsideImg == null) {
                break missingId;
            }

            id = R.id.viewIncomingMsgs;
            ConstraintLayout viewIncomingMsgs = ViewBindings.findChildViewById(rootView, id);
            if (viewIncomingMsgs == null) {
                break missingId;
            }

            // This line is reached only when all eighteen lookups succeed. The cast throws
            // ClassCastException if the root passed in is not a ConstraintLayout.
            return new ChatMsgItemIncomingBinding((ConstraintLayout) rootView, cardImgContainer,
                    clSuggestions, clViewText, flowSuggestions, groupImage, imgSharedInGroup,
                    mediaFileName, mediaFileSize, mediaPreviewContainer, mediaTypeIcon,
                    rvBrowseNodes, textMessageIncoming, tvSuggestion1, tvSuggestion2,
                    tvSuggestion3, tvSuggestion4, tvTimeInsideImg, viewIncomingMsgs);
        }
        // getResourceName turns the numeric id into the package:type/entry form, so a missing
        // tvSuggestion2 is reported by a name ending in id/tvSuggestion2.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks any required id reaches callers as this NullPointerException, never
        // as a null return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
