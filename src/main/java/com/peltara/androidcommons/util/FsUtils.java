package com.peltara.androidcommons.util;

import android.os.StatFs;

import java.io.File;

/**
 * Utility class for performing file system operations.
 */
public class FsUtils {

    // We expose the StatFs for convenience
    public final StatFs statFs;
    public final SystemUtils systemUtils;

    public FsUtils() {
        // Defaults to the root filesystem; each query repoints it at the requested path.
        this(new StatFs("/"), new SystemUtils());
    }

    public FsUtils(StatFs statFs, SystemUtils systemUtils) {
        this.statFs = statFs;
        this.systemUtils = systemUtils;
    }

    /**
     * Returns the number of available bytes at a specified file path (typically a directory on disk).
     *
     * @param file The directory to get the number of available bytes for.
     * @return long value containing the number of available bytes at the specified filepath.
     */
    public long getAvailableBytesAt(File file) {
        return getAvailableBytesAt(file.getAbsolutePath());
    }

    /**
     * Returns the number of available bytes at a specified file path (typically a directory on disk).
     *
     * @param path The directory to get the number of available bytes for.
     * @return long value containing the number of available bytes at the specified filepath.
     */
    public long getAvailableBytesAt(String path) {
        // Repoints the shared StatFs at path before reading, so the counts refer to this path.
        statFs.restat(path);
        if (systemUtils.isJellyBeanMr2OrGreater()) {
            // The long getters avoid int overflow on large volumes.
            return statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
        }

        // The cast makes the multiply 64-bit: 1,000,000 blocks of 4096 bytes is 4,096,000,000,
        // past the int maximum.
        return (long) statFs.getAvailableBlocks() * statFs.getBlockSize();
    }
}
