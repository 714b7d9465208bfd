package com.peltara.utils;

import java.io.EOFException;
import java.io.IOException;

import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.ArchiveInputStream;

/**
 * Utilities for archive contents (such as zip files).
 */
public abstract class ArchiveUtils {

    /**
     * Scans the input ArchiveInputStream for the input entry.
     *
     * @param input The archive input stream to scan.
     * @param name The name of the entry to search for.
     *
     * @throws StreamException if the entry name does not exist in the
     * input ArchiveInputStream.
     */
    public static void seekEntry(ArchiveInputStream input, String name)
            throws IOException {
        // On return, the stream sits at the start of the first entry whose name is exactly equal,
        // case included. Entries before it are consumed.
        try {
            ArchiveEntry entry;
            while ((entry = input.getNextEntry()) != null) {
                if (entry.getName().equals(name)) {
                    return;
                }
            }
        } catch (EOFException e) {
            // A truncated archive is treated as a missing entry.
        }
        // This is reached both when the entries run out and when the archive ends early.
        throw new StreamException("Missing entry: " + name);
    }
}
