import java.io.*;
import java.nio.file.*;
import java.util.zip.*;

/**
 * Expands classes.jar (and libs/*.jar) of every .aar in args[0] into the class folder args[1]; first copy of a class wins.
 * With args[2], also writes each AAR's res/ to args[2]/NAME/res for aapt, leaving out the old com.android.support
 * trees (they clash with androidx) and the -v30+ folders that the API 29 framework-res of aapt v1 cannot read.
 */
public class UnpackAars {
    public static void main(String[] args) throws IOException {
        Path out = Paths.get(args[1]);
        Files.createDirectories(out);
        try (DirectoryStream<Path> aars = Files.newDirectoryStream(Paths.get(args[0]), "*.aar")) {
            for (Path aar : aars) {
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                try (ZipFile zf = new ZipFile(aar.toFile())) {
                    for (ZipEntry e : java.util.Collections.list(zf.entries())) {
                        String n = e.getName();
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                            try (ZipInputStream in = new ZipInputStream(zf.getInputStream(e))) {
                                for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                                    if (c.isDirectory()) continue;
                                    // keep META-INF/*.kotlin_module: kotlinc needs them to see top-level functions
                                    if (c.getName().startsWith("META-INF/") && !c.getName().endsWith(".kotlin_module")) continue;
                                    Path t = out.resolve(c.getName()).normalize();
                                    if (!t.startsWith(out) || Files.exists(t)) continue;
                                    Files.createDirectories(t.getParent());
                                    Files.copy(in, t);
                                }
                            }
                        } else if (args.length > 2 && n.startsWith("res/") && !e.isDirectory()
                                && !name.startsWith("com.android.support") && !n.matches("res/[^/]*-v([3-9][0-9])[^/]*/.*")) {
                            Path root = Paths.get(args[2]).resolve(name);
                            Path t = root.resolve(n).normalize();
                            if (!t.startsWith(root) || Files.exists(t)) continue;
                            Files.createDirectories(t.getParent());
                            try (InputStream in = zf.getInputStream(e)) { Files.copy(in, t); }
                        }
                    }
                }
            }
        }
    }
}
