// Stand-in for the no-argument callback type of package callbacks, because that package is not served (its name is
// obfuscated). It is a Kotlin () -> Unit, so Java and Kotlin lambdas convert to it and it passes where () -> Unit is
// expected.
package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface PermissionCallback extends Function0<Unit> {
}
