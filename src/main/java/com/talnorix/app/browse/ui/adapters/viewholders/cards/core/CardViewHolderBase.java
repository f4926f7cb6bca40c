/*
 * Empty abstract class with no fields, constructors or methods of its own.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards.core;

public abstract class CardViewHolderBase {
}
