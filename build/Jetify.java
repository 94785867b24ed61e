/*
 * Rewrites every class in a jar from support-library names to AndroidX names and writes the result
 * as loose files under the output directory. Each zip entry is read whole. A .class entry gets
 * both its path and its bytecode remapped through the one Remapper built from MAP, while any other
 * entry keeps its name and bytes.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Rewrites a support-library jar to AndroidX names (what the Android Gradle plugin's Jetifier does),
 * for served libraries that were never republished for AndroidX. Usage: Jetify <jar> <outDir>
 */
public class Jetify {
    /**
     * Pairs of old and new internal-name prefixes, tried in order with the first match winning. A
     * longer prefix must therefore precede a shorter one it starts with, as ViewPager and
     * animation/ precede android/support/v4/view/.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/media/", "androidx/exifinterface/media/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/animation/", "androidx/interpolator/view/animation/"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
    };

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] m : MAP) {
                    if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
                }
                return name;
            }
        };
        Path out = Paths.get(args[1]);
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory()) continue;
                byte[] bytes = in.readAllBytes();
                String name = e.getName();
                if (name.endsWith(".class")) {
                    // Strips the six characters of ".class" to get the internal name, e.g.
                    // android/support/annotation/Keep becomes androidx/annotation/Keep, then adds
                    // the suffix back.
                    name = remapper.map(name.substring(0, name.length() - 6)) + ".class";
                    ClassReader reader = new ClassReader(bytes);
                    // Flag 0 recomputes neither frames nor stack sizes; renaming types leaves the
                    // code's shape unchanged, so the values from the reader still hold.
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                Path file = out.resolve(name);
                Files.createDirectories(file.getParent());
                Files.write(file, bytes);
            }
        }
    }
}
