/*
 * Event telling listeners whether a customer is now logged in; performLoginAndPersist posts it
 * with true.
 */
package com.talnorix.app.login;

public class LoginStatusChangedEvent {

  private boolean isLoggedIn;

  public LoginStatusChangedEvent(boolean isLoggedIn) {
    this.isLoggedIn = isLoggedIn;
  }

  public boolean isLoggedIn() {
    return isLoggedIn;
  }
}
