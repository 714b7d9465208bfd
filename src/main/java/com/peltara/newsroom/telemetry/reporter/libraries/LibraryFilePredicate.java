/*
 * Filters parsed memory map lines for a libraries scan, running the cheap checks first: a null or
 * non-absolute path, then a path already in the task's uriSet, and only then the media type lookup
 * through the task's policy manager, with rejected types logged at debug level.
 */
package com.peltara.newsroom.telemetry.reporter.libraries;

import java.io.File;

import org.apache.commons.collections4.Predicate;
import org.apache.tika.mime.MediaType;

/**
 * Accepts memory map entries with an absolute path that is not yet in the task's path set
 * and whose media type is supported.
 */
public final class LibraryFilePredicate implements Predicate {
    public final LibrariesInvestigator.LibrariesScanTask config;

    public LibraryFilePredicate(LibrariesInvestigator.LibrariesScanTask config) {
        this.config = config;
    }

    @Override
    public final boolean evaluate(Object object) {

        ProcessSnapshot.MemoryMapEntry me = (ProcessSnapshot.MemoryMapEntry)object;

        // Anonymous mappings get an empty path and entries such as [vdso] do not begin with the
        // separator, so both are dropped here.
        if (me == null || me.path == null || !me.path.startsWith(File.separator)) {
            return false;
        }

        if (config.uriSet.contains(me.path)) {
            return false;
        }

        MediaType mediaType = config.policyManager.getMediaType(me.path);
        if (!LibrariesInvestigator.LibrariesScanTask.supportedMediaTypes.contains(mediaType)) {
            if (LibrariesInvestigator.logger.isDebugEnabled()) {
                LibrariesInvestigator.logger.debug(".evaluate(): unsupported media type={}, path={}", mediaType, me.path);
            }
            return false;
        }

        return true;
    }
}
