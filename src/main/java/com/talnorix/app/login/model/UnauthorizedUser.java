/*
 * Declares an empty type with no fields or methods.
 */
package com.talnorix.app.login.model;

public class UnauthorizedUser {
}
