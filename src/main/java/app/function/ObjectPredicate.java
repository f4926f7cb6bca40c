/*
 * Callback interface that tests any object and returns a boolean result.
 */
package app.function;

public interface ObjectPredicate {
  boolean test(Object object);
}
