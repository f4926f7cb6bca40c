// Stand-in for the no-argument callback type of package permission, because that package is not served (its name is
// obfuscated). It is a Kotlin () -> Unit, so Java and Kotlin lambdas convert to it and it passes where () -> Unit is
// expected.
package permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface PermissionCallback extends Function0<Unit> {
}
