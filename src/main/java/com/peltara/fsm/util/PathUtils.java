/*
 * Small static helpers for paths and strings: counting platform separators in a path, hiding a
 * path from logs unless debug logging is on, resolving an absolute path, and testing for non-blank
 * text.
 */
package com.peltara.fsm.util;

import org.slf4j.Logger;

import java.io.File;

public abstract class PathUtils {
    public static int countSeparators(String s) {
        // An empty string gives -1, which differs from the 0 returned for a non-empty path with no
        // separator.
        if (s.isEmpty()) {
            return -1;
        } else {
            int count = 0;
            int len = s.length();
            int k = 0;

            // Each pass searches from k, the index just after the last match, so with '/' as
            // separator "a/b/c" yields 2 and "a/b/" yields 1; the loop ends when indexOf returns
            // -1.
            while(k != -1) {
                k = s.indexOf(File.separatorChar, k);
                if (k != -1) {
                    ++k;
                    // a trailing separator is not counted
                    if (k != len) {
                        ++count;
                    }
                }
            }

            return count;
        }
    }

    public static String debugPath(Logger log, String path) {
        return log.isDebugEnabled() ? path : "** PATH OMITTED **";
    }

    public static String absolutePath(File f) {
        return f.getAbsolutePath();
    }

    public static final boolean isNotBlank(String s) {
        int strLen;
        if (s != null && (strLen = s.length()) != 0) {
            for(int i = 0; i < strLen; ++i) {
                if (!Character.isWhitespace(s.charAt(i))) {
                    return true;
                }
            }
        }

        return false;
    }
}
