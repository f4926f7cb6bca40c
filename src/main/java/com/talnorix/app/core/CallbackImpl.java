/*
 * Callback with empty onSuccess and onFailure; subclasses can override just one.
 */
package com.talnorix.app.core;

import androidx.annotation.Nullable;

public class CallbackImpl<T> implements Callback<T> {
  @Override
  public void onFailure(@Nullable Exception exception) {
  
  }
  
  @Override
  public void onSuccess(T t) {
  
  }
}
