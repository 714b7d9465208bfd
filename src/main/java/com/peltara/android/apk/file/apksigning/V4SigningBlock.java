package com.peltara.android.apk.file.apksigning;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Represents the V4 Signing Block.
 * i.e. "idsig" file that accompanies an APK file.
 */
public final class V4SigningBlock {

    private static final Logger LOG = LoggerFactory.getLogger(V4SigningBlock.class);

    public V4SigningBlock(final SignatureV4 signatureV4, final long length) {

    }
}
