package com.peltara.definition.v3;

import com.peltara.detection.AssertionDefinition;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * A policy table of known hashes (of files, packages or signers) and the assertions each one
 * carries.
 */
public final class SignatureTable {
    private final Map<ByteBuffer, AssertionDefinition[]> assertionsByHash;

    public SignatureTable(Map<ByteBuffer, AssertionDefinition[]> assertionsByHash) {
        this.assertionsByHash = assertionsByHash;
    }

    /** The assertions of the hash, or null when the table does not know it. */
    public AssertionDefinition[] getAssertionsFor(byte[] hash) {
        return assertionsByHash.get(ByteBuffer.wrap(hash));
    }

    public int getSize() {
        return assertionsByHash.size();
    }
}
