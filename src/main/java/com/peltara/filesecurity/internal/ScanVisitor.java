/*
 * Crawler visitor that passes each file's canonical path to FileScanner.scanPath and does nothing
 * for directories.
 */
package com.peltara.filesecurity.internal;

import com.peltara.fsm.crawl.IFileSystemVisitor;

import java.io.File;
import java.io.IOException;
import java.util.Set;

public final class ScanVisitor implements IFileSystemVisitor {
    public final FileScanner scanner;

    public final void directory(File file, Set set) {
    }

    public ScanVisitor(FileScanner fileScanner) {
        this.scanner = fileScanner;
    }

    public final void file(File file, Set set) throws IOException {
        // The canonical form resolves symlinks and relative parts, so the cache and path ids see
        // one form of each path. Its IOException is passed on to the caller.
        this.scanner.scanPath(file.getCanonicalPath());
    }
}
