/*
 * Callback interface that receives any object and returns nothing.
 */
package app.function;

public interface ObjectConsumer {
  void accept(Object object);
}
