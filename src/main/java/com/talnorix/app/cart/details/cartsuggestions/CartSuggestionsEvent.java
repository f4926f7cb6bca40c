package com.talnorix.app.cart.details.cartsuggestions;

import com.talnorix.app.cart.models.CartSuggestion;

import java.util.ArrayList;
import java.util.List;

/**
 * Cart suggestions event
 * Will be passed around in event bus
 *
 *  Contains the set of {@link CartSuggestion}
 */
public class CartSuggestionsEvent {
    /**
     * Never null. A null list passed in gives an empty list.
     */
    private List<CartSuggestion> suggestions = new ArrayList<>();

    public CartSuggestionsEvent(List<CartSuggestion> suggestions) {
        if (suggestions != null) {
            this.suggestions.addAll(suggestions);
        }
    }

    /**
     * Returns the event's own copy, so callers' later changes to their list are not seen here.
     */
    public List<CartSuggestion> getSuggestions() {
        return suggestions;
    }
}
