package com.peltara.androidcommons.util;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * File and path helpers of the SDK: reading and saving whole files, and the path arithmetic the
 * file-system monitor needs when directories move.
 */
public final class FileUtils {

    private FileUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        IOUtils.closeQuietly(closeable);
    }

    /** The depth of a path: the number of its non-empty segments ("/a/" is 1, "/a/b/" is 2). */
    public static int getDirLevel(String path) {
        int level = 0;
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                level++;
            }
        }
        return level;
    }

    /** Whether ancestor is a directory above file (file itself is not its own ancestor). */
    public static boolean isAncestor(File ancestor, File file) {
        String ancestorPath = ancestor.getAbsolutePath();
        if (!ancestorPath.endsWith(File.separator)) {
            ancestorPath = ancestorPath + File.separator;
        }
        return file.getAbsolutePath().startsWith(ancestorPath);
    }

    /** Where oldPath now is after its ancestor fromPath moved to toPath. */
    public static String getNewPathGivenMovedAncestor(String oldPath, String fromPath, String toPath) {
        return toPath + oldPath.substring(fromPath.length());
    }

    public static String readFullyAsString(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** Writes data to file, replacing what it held. */
    public static void saveTo(byte[] data, File file) throws IOException {
        try (FileOutputStream output = new FileOutputStream(file)) {
            output.write(data);
        }
    }
}
