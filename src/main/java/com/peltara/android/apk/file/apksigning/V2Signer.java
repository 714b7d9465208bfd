/*
 * Parses one V2 signer record from the window of the buffer set by position and limit. It reads a
 * signed-data block, a signatures block, then the public key bytes, in that order. Each nested
 * block goes to its own parser, whose exceptions abort construction.
 */
package com.peltara.android.apk.file.apksigning;

import java.nio.ByteBuffer;

public final class V2Signer extends BlockReader {

    public SignedDataBlock signedDataBlock;
    public SignatureAlgorithms signatures; // i.e. signatures
    public byte[] publicKey; // the signer's public key (SubjectPublicKeyInfo)

    public V2Signer(final ByteBuffer value, int position, int limit) throws SigningBlockException {
        super(value, position, limit);

        this.parseV2Signer();
    }

    public void parseV2Signer() throws SigningBlockException {

        final ByteBuffer signedData = this.readBlock();
        this.signedDataBlock = new SignedDataBlock(signedData);

        final ByteBuffer signatures = this.readBlock();
        this.signatures = new SignatureAlgorithms(signatures);

        this.publicKey = this.readByteArray();
    }
}
