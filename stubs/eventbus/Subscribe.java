// Stand-in for the event-bus library's subscriber annotation, because that library is not served
// (its package name is obfuscated). Marks a one-argument method that EventDispatcher calls with posted events.
package eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
}
