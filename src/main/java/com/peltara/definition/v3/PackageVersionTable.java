package com.peltara.definition.v3;

import com.peltara.detection.AssertionDefinition;
import com.peltara.javacommons.util.HashUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A policy table of package versions: for a package (the hash of its name), the version ranges
 * (both ends included; a null end is open) and the assertion each carries.
 */
public class PackageVersionTable {
    private final Map<String, List<Entry>> entries = new HashMap<>();

    public synchronized void add(byte[] packageHash, VersionNumber minVersion, VersionNumber maxVersion,
                                 AssertionDefinition assertion) {
        String key = HashUtils.asString(packageHash);
        List<Entry> list = entries.get(key);
        if (list == null) {
            list = new ArrayList<>();
            entries.put(key, list);
        }
        list.add(new Entry(minVersion, maxVersion, assertion));
    }

    /** The assertions of the ranges that hold the version; null when none does. */
    public synchronized AssertionDefinition[] getAssertionsFor(byte[] packageHash, VersionNumber version) {
        List<Entry> list = packageHash == null ? null : entries.get(HashUtils.asString(packageHash));
        if (list == null || version == null) {
            return null;
        }
        List<AssertionDefinition> found = new ArrayList<>();
        for (Entry entry : list) {
            if ((entry.minVersion == null || entry.minVersion.compareTo(version) <= 0)
                    && (entry.maxVersion == null || version.compareTo(entry.maxVersion) <= 0)) {
                found.add(entry.assertion);
            }
        }
        return found.isEmpty() ? null : found.toArray(new AssertionDefinition[0]);
    }

    private static final class Entry {
        final VersionNumber minVersion;
        final VersionNumber maxVersion;
        final AssertionDefinition assertion;

        Entry(VersionNumber minVersion, VersionNumber maxVersion, AssertionDefinition assertion) {
            this.minVersion = minVersion;
            this.maxVersion = maxVersion;
            this.assertion = assertion;
        }
    }
}
