package com.peltara.newsroom.telemetry.reporter.libraries;

import java.io.File;

import org.apache.commons.collections4.Predicate;
import org.apache.tika.mime.MediaType;

/**
 * Accepts memory map entries with an absolute path that is not yet in the task's path set
 * and whose media type is supported.
 */
public final class LibraryFilePredicate implements Predicate {
    public final LibrariesScanner.LibrariesScanTask config;

    public LibraryFilePredicate(LibrariesScanner.LibrariesScanTask config) {
        this.config = config;
    }

    @Override
    public final boolean evaluate(Object object) {

        // Any non-MemoryMapEntry argument throws ClassCastException. A null passes the cast and is
        // rejected below.
        ProcessSnapshot.MemoryMapEntry me = (ProcessSnapshot.MemoryMapEntry)object;

        // Paths without a leading separator are refused, e.g. "[vdso]", or the empty path of an
        // anonymous mapping.
        if (me == null || me.path == null || !me.path.startsWith(File.separator)) {
            return false;
        }

        // Paths already in uriSet are skipped, so a file is accepted only once per task.
        if (config.uriSet.contains(me.path)) {
            return false;
        }

        MediaType mediaType = config.pathFilter.getMediaType(me.path);
        if (!LibrariesScanner.LibrariesScanTask.supportedMediaTypes.contains(mediaType)) {
            if (LibrariesScanner.logger.isDebugEnabled()) {
                LibrariesScanner.logger.debug(".evaluate(): unsupported media type={}, path={}", mediaType, me.path);
            }
            return false;
        }

        return true;
    }
}
