// Stand-in for the event-bus library's subscriber annotation under its obfuscated name u8.h_2, because that
// library is not served. eventbus.EventDispatcher treats it like eventbus.Subscribe.
package u8;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface h_2 {
}
