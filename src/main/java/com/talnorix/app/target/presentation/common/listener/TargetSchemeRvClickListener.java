/*
 * Callback for a tapped list item, passing that item's SchemeMemberTarget.
 */
package com.talnorix.app.target.presentation.common.listener;

import com.talnorix.app.products.model.SchemeMemberTarget;

public interface TargetSchemeRvClickListener {

    void onTargetSchemeItemClick(SchemeMemberTarget schemeMemberTarget);
}
