/*
 * Parses one proof-of-rotation entry in fixed order. It reads a nested block parsed as a
 * CertificateEntry, then an int that is skipped, then the signature algorithm id and the signature
 * bytes. Each read advances the same position, so the order cannot change.
 */
package com.peltara.android.apk.file.apksigning;

import java.nio.ByteBuffer;

public final class ProofOfRotationEntry extends BlockReader {

    public CertificateEntry certificate;
    public int signatureAlgorithmId;
    public byte[] signature;

    public ProofOfRotationEntry(final ByteBuffer value) throws SigningBlockException {
        super(value);
        this.parseRecord();
    }

    public void parseRecord() throws SigningBlockException {
        // Despite its name, this block holds the certificate record, not the signature.
        final ByteBuffer signature = this.readBlock();
        this.certificate = new CertificateEntry(signature);
        // This int is read but not kept
        this.readInt();
        this.signatureAlgorithmId = this.readInt();
        this.signature = this.readByteArray();
    }
}
