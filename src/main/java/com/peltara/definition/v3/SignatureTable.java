package com.peltara.definition.v3;

import com.peltara.detection.AssertionDefinition;
import com.peltara.javacommons.util.HashUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A policy table of known signatures (hashes: of signing certificates, package names or files)
 * and the assertions each carries.
 */
public class SignatureTable {
    private final Map<String, List<AssertionDefinition>> entries = new HashMap<>();

    public synchronized void add(byte[] signature, AssertionDefinition assertion) {
        String key = HashUtils.asString(signature);
        List<AssertionDefinition> list = entries.get(key);
        if (list == null) {
            list = new ArrayList<>();
            entries.put(key, list);
        }
        list.add(assertion);
    }

    /** The assertions the signature carries; null when the table does not hold it. */
    public synchronized AssertionDefinition[] getAssertionsFor(byte[] signature) {
        List<AssertionDefinition> list = signature == null ? null : entries.get(HashUtils.asString(signature));
        return list == null ? null : list.toArray(new AssertionDefinition[0]);
    }

    public synchronized int getSize() {
        return entries.size();
    }
}
