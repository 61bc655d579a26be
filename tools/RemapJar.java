import java.io.*;
import java.util.jar.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Build tool: copies a jar built for the embeddable Kotlin compiler, renaming the shaded
 * org/jetbrains/kotlin/com/intellij/ prefix back to com/intellij/ so that kotlin-maven-plugin's
 * compiler can load it as a plugin.
 */
public class RemapJar {
    private static final String SHADED = "org/jetbrains/kotlin/com/intellij/";

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // Only the shaded prefix is cut, so
                // "org/jetbrains/kotlin/com/intellij/psi/PsiFile" becomes
                // "com/intellij/psi/PsiFile"; other names pass through unchanged.
                return name.startsWith(SHADED) ? name.substring("org/jetbrains/kotlin/".length()) : name;
            }
        };
        try (JarInputStream in = new JarInputStream(new FileInputStream(args[0]));
             JarOutputStream out = new JarOutputStream(new FileOutputStream(args[1]))) {
            for (JarEntry e; (e = in.getNextJarEntry()) != null; ) {
                byte[] bytes = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    // Flags 0 keep the read stack frames and max sizes, since renaming types
                    // leaves both unchanged.
                    ClassWriter w = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(w, remapper), 0);
                    bytes = w.toByteArray();
                }
                // A fresh entry carries only the name, because rewritten class bytes change size
                // and CRC.
                out.putNextEntry(new JarEntry(e.getName()));
                out.write(bytes);
            }
        }
    }
}
