package com.talnorix.app.views.tagsView;

/**
 * Told when the user selects or deselects a tag; positions follow the labels list.
 */
public interface TagListener {
    void tagSelected(int position);

    void tagDeSelected(int position);
}
