/*
 * Path helpers that add or strip one trailing separator on directory paths.
 */
package com.peltara.fsm.core;

import java.io.File;

public class Common {
    /**
     * Adds trailing slash if it doesn't exist
     */
    public static String normalizeDirectoryPath(String directoryPath) {
        // An empty string is returned unchanged; "/a/b" becomes "/a/b/".
        if (!directoryPath.isEmpty() && directoryPath.charAt(directoryPath.length() - 1) != File.separatorChar) {
            return directoryPath + File.separator;
        }

        return directoryPath;
    }

    /**
     * Strips the trailing slash if it exists
     */
    public static String denormalizeDirectoryPath(String directoryPath) {
        // Requiring a length above one keeps the root "/" intact; "/a/b/" becomes "/a/b", and null
        // passes through.
        if (directoryPath != null && directoryPath.length() > 1 && directoryPath.charAt(directoryPath.length() - 1) == File.separatorChar) {
            return directoryPath.substring(0, directoryPath.length() - 1);
        }

        return directoryPath;
    }
}
