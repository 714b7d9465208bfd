/*
 * Reads every signature record in the wrapped buffer into an id-to-bytes map and an ordered id
 * list. Each outer block comes from readBlock and is scanned as a run of entries: a 4-byte
 * algorithm id, a 4-byte length, then that many signature bytes. The outer loop stops once
 * position reaches length. Both collections are built locally and assigned only after the whole
 * buffer parses, so a thrown SigningBlockException leaves the fields unset.
 */
package com.peltara.android.apk.file.apksigning;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Extracts the signatures block from the SignerBlock. Includes all the possible signatures
 */
public final class SignatureAlgorithms extends BlockReader {
    public LinkedHashMap<Integer,byte[]> signaturesById;
    public ArrayList<Integer> algorithmIds;

    public SignatureAlgorithms(final ByteBuffer value) throws SigningBlockException {
        super(value);
        this.parseSignatures();
    }

    public void parseSignatures() throws SigningBlockException {
        final LinkedHashMap<Integer, byte[]> signaturesById = new LinkedHashMap<>();
        final ArrayList<Integer> algorithmIds = new ArrayList<>();
        while (this.position < this.length) {
            final ByteBuffer signatures = this.readBlock();
            while(signatures.hasRemaining()) {
                // An entry header needs 8 bytes for the id and the length. For example, 5 bytes
                // left means a cut-off entry.
                if (signatures.remaining() < 8) {
                    throw new SigningBlockException("Truncated signature entry");
                }
                final int id = signatures.getInt();
                // The list keeps every id in order, duplicates included, while the map keeps one
                // entry per id.
                algorithmIds.add(id);
                final int len = signatures.getInt();
                // Without this check a negative or oversized length would make the array
                // allocation or get(bytes) fail outside SigningBlockException. For example, len
                // 100 with 40 bytes remaining throws here.
                if (len < 0 || len > signatures.remaining()) {
                    throw new SigningBlockException("Invalid signature length: " + len);
                }
                final byte[] bytes = new byte[len];
                signatures.get(bytes);
                // A later signature for the same algorithm replaces the earlier one
                signaturesById.put(id, bytes);
            }
        }
        this.signaturesById = signaturesById;
        this.algorithmIds = algorithmIds;
    }
}
