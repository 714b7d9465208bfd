package com.peltara.androidcommons.util;

import java.io.File;

/**
 * Makes {@link File} instances, so the files a caller looks at can be supplied from elsewhere.
 */
public class FileFactory {

    public File newFile(String path) {
        return new File(path);
    }

    public File newFile(File parent, String child) {
        return new File(parent, child);
    }
}
