package com.peltara.android.apk.file.apksigning;

import java.nio.ByteBuffer;

/**
 * A signer block: a length-prefixed signed data block, the min and max sdk versions, a
 * length-prefixed attributes block and a length-prefixed byte array.
 */
public final class SignerBlock extends BlockReader {

    public V3Signer signedData;
    public int minSdk;
    public int maxSdk;
    public SignatureAlgorithms attributes;
    public byte[] signature;

    /**
     * Initialize a signer object over a window of the supplied buffer.
     *
     * @param buffer contains the raw bytes used to parse signer block content.
     * @param offset buffer offset identifying the start of the signer block
     * @param length length of the signer block
     * @throws SigningBlockException
     */
    public SignerBlock(ByteBuffer buffer, int offset, int length) throws SigningBlockException {
        // The signer is parsed here, so a short or inconsistent signer block fails construction.
        super(buffer, offset, length);
        parse();
    }

    /**
     * Parse Signer block content into structured data
     *
     * @throws SigningBlockException
     */
    public void parse() throws SigningBlockException {
        // Fields must be read in wire order. Each read advances position, and the two ints have no
        // length prefix.
        signedData = new V3Signer(readBlock());
        minSdk = readInt();
        maxSdk = readInt();
        attributes = new SignatureAlgorithms(readBlock());
        signature = readByteArray();
    }
}
