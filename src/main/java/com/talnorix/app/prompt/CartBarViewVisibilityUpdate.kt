/*
 * Carries one cart-bar visibility flag; the private constructor means instances come only from the
 * two factory methods.
 */
package com.talnorix.app.prompt

class CartBarViewVisibilityUpdate private constructor(val isVisible: Boolean) {
    companion object {
        fun cartViewHidden(): CartBarViewVisibilityUpdate {
            return CartBarViewVisibilityUpdate(false)
        }
        fun cartViewVisible(): CartBarViewVisibilityUpdate {
            return CartBarViewVisibilityUpdate(true)
        }
    }
}
