import java.io.*;
import java.nio.file.*;
import java.util.zip.*;

/**
 * Expands classes.jar (and libs/*.jar) of every .aar in args[0] into the class folder args[1]; first copy of a class wins.
 * With args[2], also writes each AAR's res/ to args[2]/NAME/res for aapt, leaving out the old com.android.support
 * trees (they clash with androidx) and the -v30+ folders that the API 29 framework-res of aapt v1 cannot read.
 * The classes of the sticky-headers AAR, the one AAR built on the old support library, get androidx names (toAndroidx).
 */
public class UnpackAars {
    /** Support-library names the sticky-headers AAR (built before androidx) uses, and their androidx names. */
    static final String[][] ANDROIDX = {
        {"android/support/v7/widget/", "androidx/recyclerview/widget/"},
        {"android/support/v4/util/LongSparseArray", "androidx/collection/LongSparseArray"},
    };

    /**
     * The class file with the support-library names in its constant pool replaced by their androidx names, so the
     * library's adapter and decoration types meet the app's androidx RecyclerView (the work the Android build's
     * jetifier does). Only CONSTANT_Utf8 entries change; every other byte is kept.
     */
    static byte[] toAndroidx(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream buf = new ByteArrayOutputStream(b.length + 256);
        DataOutputStream out = new DataOutputStream(buf);
        out.writeInt(in.readInt());
        out.writeShort(in.readUnsignedShort());
        out.writeShort(in.readUnsignedShort());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: {
                    String s = in.readUTF();
                    for (String[] m : ANDROIDX) s = s.replace(m[0], m[1]);
                    out.writeUTF(s);
                    break;
                }
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        byte[] rest = in.readAllBytes();
        out.write(rest);
        out.flush();
        return buf.toByteArray();
    }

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
                                    if (name.startsWith("com.timehop.stickyheadersrecyclerview") && c.getName().endsWith(".class")) {
                                        Files.write(t, toAndroidx(in.readAllBytes()));
                                    } else {
                                        Files.copy(in, t);
                                    }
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
