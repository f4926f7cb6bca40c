// Stand-in for the obfuscated start-up initialiser d2.c_2, because that class is not served. Its one caller,
// MainApplication.onCreate, runs it first; nothing else in the app starts Fresco although its drawee views are
// used, so it initialises Fresco. Fresco's native image pipeline does not load on a host without its .so files, so
// Fresco is started on Java memory with its native code off: it decodes and transcodes with the platform's classes.
package d2;

import android.content.Context;
import android.util.Log;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;

public final class c_2 {

    private c_2() {
    }

    public static void a(Context context) {
        try {
            Fresco.initialize(context, ImagePipelineConfig.newBuilder(context)
                    .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                    .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                    .experiment().setNativeCodeDisabled(true)
                    .build(), null, false);
        } catch (RuntimeException | LinkageError e) {
            Log.w("FrescoInit", "Fresco could not be initialised", e);
        }
    }
}
