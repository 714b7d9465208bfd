/*
 * Splits a signed-data buffer into three consecutive nested blocks: digests, then certificates,
 * then a third block. The third block is parsed as a SigningBlock and dropped, so its parse errors
 * still abort construction.
 */
package com.peltara.android.apk.file.apksigning;

import java.nio.ByteBuffer;

public final class SignedDataBlock extends BlockReader {

    public DigestsBlock signedData; // i.e. digests
    public CertificatesBlock certificates;

    public SignedDataBlock(final ByteBuffer value) throws SigningBlockException {
        super(value);

        this.parseSignedDataBlock();
    }

    public void parseSignedDataBlock() throws SigningBlockException {
        this.signedData = new DigestsBlock(this.readBlock());
        this.certificates = new CertificatesBlock(this.readBlock());
        // Consumed but not kept
        new SigningBlock(this.readBlock());
    }
}
