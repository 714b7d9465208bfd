/*
 * Builds the sibling path, log name plus ".tmp", where encrypted output is written first.
 */
package com.peltara.logmanagercore.internal.encryption;

import java.io.File;

public abstract class TempFileUtils {
    public static File tempFileFor(File logFile) {
        return new File(logFile.getParent() + File.separator + logFile.getName() + ".tmp");
    }
}
