/*
 * A HashMap from URI to profile bytes whose equals and hashCode compare array contents, because
 * byte[] itself compares by identity.
 */
package com.peltara.newsroom.storage;

import java.net.URI;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Represents a known mapping of URIs to profiles
 */
public final class UriProfileMap extends HashMap<URI, byte[]> {

    public final boolean equals(Object object) {
        // Only another UriProfileMap can be equal. A plain HashMap with the same entries is not.
        if (!(object instanceof UriProfileMap)) {
            return false;
        } else {
            UriProfileMap otherMap = (UriProfileMap) object;
            if (!keySet().equals(otherMap.keySet())) {
                return false;
            }
            for (Map.Entry<URI, byte[]> entry : entrySet()) {
                byte[] profileBytes = entry.getValue();
                // Key sets already match, so a null from get means a stored null value, and
                // Arrays.equals treats two nulls as equal.
                if (!Arrays.equals(profileBytes, otherMap.get(entry.getKey()))) {
                    return false;
                }
            }
            return true;
        }
    }

    public final int hashCode() {
        int contentHash = 0;
        for (Map.Entry<URI, byte[]> entry : entrySet()) {
            // Adding the per-entry hashes makes the result independent of iteration order, and
            // equal maps always produce the same sum.
            contentHash += Objects.hashCode(entry.getKey()) ^ Arrays.hashCode(entry.getValue());
        }
        return new HashCodeBuilder().append(contentHash).toHashCode();
    }
}
