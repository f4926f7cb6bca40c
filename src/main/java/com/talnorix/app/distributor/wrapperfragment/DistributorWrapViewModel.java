/*
 * Empty ViewModel subclass that has no state or methods of its own.
 */
package com.talnorix.app.distributor.wrapperfragment;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

@StabilityInferred(parameters = 0)
public final class DistributorWrapViewModel extends ViewModel {
}
