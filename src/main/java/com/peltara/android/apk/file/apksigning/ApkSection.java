package com.peltara.android.apk.file.apksigning;

/**
 * The layout of an APK around its signing block (where the block, the central directory and the
 * end-of-central-directory record lie), which the signing block hands on to the scheme verifiers
 * and the verity digester, with the ZIP structure faults the APK parser found around it; any of
 * them fails every V2 signer.
 */
public final class ApkSection {
    public final long signingBlockOffset;
    public final long centralDirOffset;
    public final long eocdOffset;
    /** The EOCD record with its comment, to the end of the file. */
    public final int eocdSize;
    /** The signing block's size field before its entries differs from the one after them. */
    public final boolean blockLengthMismatch;
    /** Bytes stand between the last entry's data and the signing block. */
    public final boolean bytesBetweenEntries;
    /** Bytes follow the EOCD record and its comment. */
    public final boolean trailingBytes;

    public ApkSection(long signingBlockOffset, long centralDirOffset, long eocdOffset, int eocdSize,
            boolean blockLengthMismatch, boolean bytesBetweenEntries, boolean trailingBytes) {
        this.signingBlockOffset = signingBlockOffset;
        this.centralDirOffset = centralDirOffset;
        this.eocdOffset = eocdOffset;
        this.eocdSize = eocdSize;
        this.blockLengthMismatch = blockLengthMismatch;
        this.bytesBetweenEntries = bytesBetweenEntries;
        this.trailingBytes = trailingBytes;
    }
}
