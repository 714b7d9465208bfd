package com.peltara.definition.v3;

import java.util.Arrays;

/**
 * A dotted version number ("42", "1.2.10"), compared part by part as numbers; a missing part
 * counts as 0, so "1.2" equals "1.2.0".
 */
public final class VersionNumber implements Comparable<VersionNumber> {
    private final long[] parts;

    private VersionNumber(long[] parts) {
        this.parts = parts;
    }

    /** Throws NumberFormatException when a part is not a decimal number. */
    public static VersionNumber parse(String version) {
        String[] fields = version.trim().split("\\.");
        long[] parts = new long[fields.length];
        for (int i = 0; i < fields.length; i++) {
            parts[i] = Long.parseLong(fields[i]);
        }
        return new VersionNumber(parts);
    }

    @Override
    public int compareTo(VersionNumber other) {
        int length = Math.max(parts.length, other.parts.length);
        for (int i = 0; i < length; i++) {
            long mine = i < parts.length ? parts[i] : 0;
            long theirs = i < other.parts.length ? other.parts[i] : 0;
            if (mine != theirs) {
                return mine < theirs ? -1 : 1;
            }
        }
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VersionNumber && compareTo((VersionNumber) other) == 0;
    }

    @Override
    public int hashCode() {
        int end = parts.length;
        while (end > 0 && parts[end - 1] == 0) {
            end--;
        }
        return Arrays.hashCode(Arrays.copyOf(parts, end));
    }
}
