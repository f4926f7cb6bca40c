package com.talnorix.app.core;

import androidx.annotation.Nullable;

/**
 * Result receiver for an operation, typed by the data it yields on success.
 */
public interface Callback<T> {
  /**
   * Called when an operation has succeeded, with the data object it produced
   */
  void onSuccess(T t);
  
  /**
   * Called when an operation has failed, with the exception if there is one
   */
  void onFailure(@Nullable Exception exception);
}
