/*
 * Marker type that adds nothing to the base browse page view contract.
 */
package com.talnorix.app.prompt;

import com.talnorix.app.browse.ui.views.core.BaseBrowsePageView;

public interface PromptBrowseView extends BaseBrowsePageView {}
