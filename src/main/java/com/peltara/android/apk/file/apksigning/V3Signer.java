/*
 * Parses a V3 signed-data record in fixed order: a digests block, a certificates block, a min and
 * a max SDK int, then a final block. The final block is parsed as a SigningBlock and stored in
 * publicKey. Each step reads from the shared position, so the order sets where every field is
 * found.
 */
package com.peltara.android.apk.file.apksigning;

import java.nio.ByteBuffer;

/**
 * Signer block for V3
 */
public final class V3Signer extends BlockReader {
    public DigestsBlock signedData; // i.e. digests

    public CertificatesBlock certificates;

    public int minSdkVersion;
    public int maxSdkVersion;
    public SigningBlock publicKey;

    public V3Signer(final ByteBuffer value) throws SigningBlockException {
        super(value);

        this.parseV3Signer();
    }

    public void parseV3Signer() throws SigningBlockException {
        this.signedData = new DigestsBlock(this.readBlock());

        final ByteBuffer certificateData = this.readBlock();
        this.certificates = new CertificatesBlock(certificateData);

        // The two SDK ints sit between the certificates and the last block. Reading them out of
        // order would shift every later field.
        this.minSdkVersion = this.readInt();
        this.maxSdkVersion = this.readInt();

        publicKey = new SigningBlock(this.readBlock());
    }
}
