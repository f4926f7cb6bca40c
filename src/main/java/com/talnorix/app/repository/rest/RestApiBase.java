/*
 * Declares an empty abstract class that carries no state or behavior.
 */
package com.talnorix.app.repository.rest;

public abstract class RestApiBase {
}
