import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipFile;

/**
 * Compile-time only: android-all (the class path here) exposes Context.getMainThreadHandler(), which the SDK's
 * android.jar hides, so MainApplication's static getMainThreadHandler() would not compile. This writes Context and
 * ContextWrapper without that method into the output folder for javac; the build deletes them again after compiling.
 * Usage: java -cp asm.jar StripHidden.java ANDROID_ALL_JAR OUT_DIR
 */
public class StripHidden {
    public static void main(String[] args) throws Exception {
        try (ZipFile jar = new ZipFile(args[0])) {
            for (String name : new String[] {"android/content/Context.class", "android/content/ContextWrapper.class"}) {
                ClassWriter writer = new ClassWriter(0);
                try (InputStream in = jar.getInputStream(jar.getEntry(name))) {
                    new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9, writer) {
                        @Override
                        public MethodVisitor visitMethod(int access, String method, String desc, String sig, String[] ex) {
                            return method.equals("getMainThreadHandler") ? null : super.visitMethod(access, method, desc, sig, ex);
                        }
                    }, 0);
                }
                Path out = Path.of(args[1], name);
                Files.createDirectories(out.getParent());
                Files.write(out, writer.toByteArray());
            }
        }
    }
}
