/*
 * LiveData holder that re-emits its current value whenever the held observable object reports a
 * property change, so observers also see in-place mutations. setValue moves the single property
 * listener from the old object to the new one. The listener re-sets the same value to trigger the
 * notification.
 */
package com.talnorix.app.distributor.utils;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

@StabilityInferred(parameters = 0)
public final class PropertyAwareMutableLiveData<T extends BaseObservable> extends MutableLiveData<T> {
    private final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            setValue(getValue());
        }
    };

    @Override
    public void setValue(T value) {
        T old = getValue();
        // When the same object is set again, as the listener itself does, the listener is not
        // removed first.
        if (old != null && old != value) {
            old.removeOnPropertyChangedCallback(callback);
        }
        super.setValue(value);
        if (value != null) {
            value.addOnPropertyChangedCallback(callback);
        }
    }
}
