/*
 * Builds selectable tags in the flow layout from a Configure and keeps their selection in step
 * with the mode. build() hands the Configure to setTags, which copies its settings, applies
 * gravity and spacing through the base layout, and replaces every child with one TagTextView per
 * label. Each tag's click calls onTagClicked with its label index. onTagClicked changes the tags'
 * selected state and then notifies the listener.
 */
package com.talnorix.app.views.tagsView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.talnorix.app.databinding.TagTvBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Selectable tags in a flow layout, set up through Configure. In SINGLE mode selecting a tag
 * deselects the other; in MULTI mode each tag toggles on its own. The listener gets the
 * position of each tag that changes.
 */
public class TagLayout extends BaseTagLayout {

    public enum Mode {
        SINGLE, MULTI
    }

    private Mode mode = Mode.SINGLE;
    private long selectTransitionMs;
    private long deselectTransitionMs;
    private TagListener listener;

    public TagLayout(Context context) {
        super(context);
    }

    public TagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Every call removes all existing tags, so any earlier selection is lost; child positions
     * equal label indices afterwards.
     */
    private void setTags(Configure configure) {
        mode = configure.mode;
        selectTransitionMs = configure.selectTransitionMs;
        deselectTransitionMs = configure.deselectTransitionMs;
        listener = configure.listener;
        setGravity(configure.gravity);
        setVerticalSpacing(configure.verticalSpacing);
        setMinHorizontalSpacing(configure.minHorizontalSpacing);
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < configure.labels.size(); i++) {
            // Inflated without attaching and then added, so the tag_tv root must be a TagTextView
            // for getRoot to return it.
            TagTextView tag = TagTvBinding.inflate(inflater, this, false).getRoot();
            tag.setText(configure.labels.get(i));
            tag.setAllCaps(configure.allCaps);
            // The default textSize of 0 keeps the size set by the tag layout; positive values are
            // pixels.
            if (configure.textSize > 0) {
                tag.setTextSizePx(configure.textSize);
            }
            // The index is captured per tag; getChildAt(position) in onTagClicked depends on the
            // children being exactly these tags, in label order.
            final int position = i;
            tag.setOnClickListener(v -> onTagClicked(position));
            addView(tag);
        }
    }

    private void onTagClicked(int position) {
        TagTextView tag = (TagTextView) getChildAt(position);
        // A click on a selected tag always deselects it in both modes, so in SINGLE mode no tag
        // may end up selected.
        if (tag.isTagSelected()) {
            tag.setTagSelected(false, deselectTransitionMs);
            if (listener != null) {
                listener.tagDeSelected(position);
            }
            return;
        }
        // Other selected tags are turned off before the new one is turned on. With tag 1 selected,
        // a click on tag 3 calls tagDeSelected(1) and then tagSelected(3).
        if (mode == Mode.SINGLE) {
            for (int i = 0; i < getChildCount(); i++) {
                TagTextView other = (TagTextView) getChildAt(i);
                if (i != position && other.isTagSelected()) {
                    other.setTagSelected(false, deselectTransitionMs);
                    if (listener != null) {
                        listener.tagDeSelected(i);
                    }
                }
            }
        }
        tag.setTagSelected(true, selectTransitionMs);
        if (listener != null) {
            listener.tagSelected(position);
        }
    }

    /**
     * Builder of a TagLayout's tags; build() (re)creates them in the given layout.
     */
    public static class Configure {
        /**
         * Must be set before build(), which calls setTags on it; a null layout throws
         * NullPointerException there.
         */
        private TagLayout tagLayout;
        private long selectTransitionMs;
        private long deselectTransitionMs;
        private List<String> labels = new ArrayList<>();
        private Mode mode = Mode.SINGLE;
        private boolean allCaps;
        private BaseTagLayout.Gravity gravity = BaseTagLayout.Gravity.LEFT;
        private int textSize;
        private int verticalSpacing;
        private int minHorizontalSpacing;
        private TagListener listener;

        public Configure tagLayout(TagLayout tagLayout) {
            this.tagLayout = tagLayout;
            return this;
        }

        public Configure selectTransitionMS(long ms) {
            this.selectTransitionMs = ms;
            return this;
        }

        public Configure deselectTransitionMS(long ms) {
            this.deselectTransitionMs = ms;
            return this;
        }

        public Configure labelsList(List<String> labels) {
            // A null list becomes an empty one, which builds a layout with no tags; the list is
            // kept as given and read only when build() runs.
            this.labels = labels == null ? new ArrayList<>() : labels;
            return this;
        }

        public Configure mode(Mode mode) {
            this.mode = mode;
            return this;
        }

        public Configure allCaps(boolean allCaps) {
            this.allCaps = allCaps;
            return this;
        }

        public Configure gravity(BaseTagLayout.Gravity gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * In pixels.
         */
        public Configure textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Configure verticalSpacing(int verticalSpacing) {
            this.verticalSpacing = verticalSpacing;
            return this;
        }

        public Configure minHorizontalSpacing(int minHorizontalSpacing) {
            this.minHorizontalSpacing = minHorizontalSpacing;
            return this;
        }

        public Configure tagTextViewListener(TagListener listener) {
            this.listener = listener;
            return this;
        }

        public TagLayout build() {
            tagLayout.setTags(this);
            return tagLayout;
        }
    }
}
