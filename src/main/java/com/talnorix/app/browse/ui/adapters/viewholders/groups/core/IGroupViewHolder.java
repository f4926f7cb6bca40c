package com.talnorix.app.browse.ui.adapters.viewholders.groups.core;

/**
 * Interface to be implemented by all BrowseNodeModel Group View Holders
 */
public interface IGroupViewHolder {
}
