package com.peltara.fsm.crawl;

import com.peltara.fsm.util.PathUtils;

import java.io.File;

/**
 * Represents an entry in the /proc/mounts file.
 */
public final class MountEntry {

    /**
     * The device name this mount has. The meaning of this depends on the mounted filesystem type.
     */
    public final String device;

    /**
     * The directory at which the device/filesystem is mounted.
     */
    public final String mountPoint;

    /**
     * The type of filesystem that's mounted, like "ext4", "vfat", or "fuseblk".
     */
    public final String fsType;

    /**
     * A comma separated string of options applied to the mount.
     */
    public final String options;

    /**
     * The canonical path of mountPoint.
     */
    public final String canonicalPath;

    /**
     * Parse a raw /proc/mounts line into this class.
     *
     * By convention, all values are separated by single whitespace characters.
     *
     * @param line a line from /proc/mounts
     */
    public MountEntry(String line) {
        // Fields are split on single spaces. Fewer than four fields throws
        // ArrayIndexOutOfBoundsException, and trailing fields beyond the fourth are ignored.
        // Spaces inside a path appear octal-escaped in /proc/mounts and are kept as is.
        String[] parts = line.split(" ");

        this.device = parts[0];
        this.mountPoint = parts[1];
        this.fsType = parts[2];
        this.options = parts[3];

        // MountScanner builds its rules from this value, not from mountPoint.
        canonicalPath = PathUtils.absolutePath(new File(mountPoint));
    }

    /**
     * Renders the first four fields of this mount entry as a String, in /proc/mounts format
     *
     * @return this MountEntry, rendered in the format parsed by {@link #MountEntry(String)}
     */
    @Override
    public String toString() {
        return String.format("%s %s %s %s", this.device, this.mountPoint, this.fsType, this.options);
    }

}
