/*
 * Callback interface that supplies a boolean value on request, taking no input.
 */
package app.function;

public interface BooleanProvider {
  boolean getAsBoolean();
}
