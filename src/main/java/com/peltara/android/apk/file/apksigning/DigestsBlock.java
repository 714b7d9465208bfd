/*
 * Parses the digests of a signed data block into an ordered id list and an id-to-bytes map. The v2
 * check compares digestIds with the signature ids and verifies each entry of digests against the
 * file.
 */
package com.peltara.android.apk.file.apksigning;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class DigestsBlock extends BlockReader {
    public LinkedHashMap<Integer, byte[]> digests;
    public ArrayList<Integer> digestIds;

    public DigestsBlock(ByteBuffer buffer) throws SigningBlockException {
        super(buffer);
        parseDigests();
    }

    /**
     * Each inner entry is a 4-byte algorithm id, a 4-byte length and that many bytes. Ids [1, 1]
     * give digestIds [1, 1], but digests keeps only the first value for 1. The fields are assigned
     * only after every entry has parsed.
     */
    public final void parseDigests() throws SigningBlockException {
        LinkedHashMap<Integer, byte[]> digests = new LinkedHashMap<>();
        ArrayList<Integer> digestIds = new ArrayList<>();

        while (this.position < this.length) {
            ByteBuffer digestsBuffer = readBlock();

            while (digestsBuffer.hasRemaining()) {
                if (digestsBuffer.remaining() < 8) {
                    throw new SigningBlockException(String.format(
                            "Digest entry header is truncated, %d bytes available",
                            digestsBuffer.remaining()));
                }
                int digestAlgorithmId = digestsBuffer.getInt();
                digestIds.add(digestAlgorithmId);

                int digestLen = digestsBuffer.getInt();
                // A negative length, or one beyond the bytes left, throws instead of reading past
                // the entry.
                if (digestLen < 0 || digestLen > digestsBuffer.remaining()) {
                    throw new SigningBlockException(String.format(
                            "Digest length (%d) is out of range, %d bytes available",
                            digestLen, digestsBuffer.remaining()));
                }
                byte[] digest = new byte[digestLen];
                digestsBuffer.get(digest);
                if (!digests.containsKey(digestAlgorithmId)) digests.put(digestAlgorithmId, digest);
            }
        }

        this.digests = digests;
        this.digestIds = digestIds;
    }
}
