/*
 * ViewModel subclass with no fields or methods of its own.
 */
package com.talnorix.app.creditnew;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

@StabilityInferred(
        parameters = 0
)
public final class CreditNewWrapViewModel extends ViewModel {
    public static final int $stable = 0;
}
