// Stand-in for the obfuscated start-up initialiser d2.c_2, because that class is not served. Its one caller,
// MainApplication.onCreate, runs it first; nothing else in the app starts Fresco although its drawee views are
// used, so it initialises Fresco. Fresco's native image pipeline may not load on a host without its .so files:
// then the failure is logged and start-up goes on.
package d2;

import android.content.Context;
import android.util.Log;

import com.facebook.drawee.backends.pipeline.Fresco;

public final class c_2 {

    private c_2() {
    }

    public static void a(Context context) {
        try {
            Fresco.initialize(context);
        } catch (RuntimeException | LinkageError e) {
            Log.w("FrescoInit", "Fresco could not be initialised", e);
        }
    }
}
