/*
 * Wraps a window of a buffer as a block reader and, each time one is constructed, Base64-decodes a
 * fixed embedded string using Android's Base64 decoder with default flags.
 */
package com.peltara.android.apk.file.apksigning;

import android.util.Base64;

import java.nio.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Block section that decodes a built-in public key on construction.
 */
public final class SigningKeyBlock extends BlockReader {

    private final static Logger logger = LoggerFactory.getLogger(SigningKeyBlock.class);

    public SigningKeyBlock(ByteBuffer buffer, int offset, int length) {
        super(buffer, offset, length);

        String root = "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEZH2+1+E07dnErAD3L6BbTnaohU0bbXriNlJI7VxJU+LjdSwPyXR5pomARAMoyPkMksLz/gitUPtFuJoPL2ziEw==";

        Base64.decode(root, Base64.DEFAULT);
    }
}
