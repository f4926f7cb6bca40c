/*
 * Empty interface that declares no methods of its own.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards.core;

public interface ICardViewHolder {
}
