package com.peltara.scan;

import com.peltara.androidcommons.util.IOUtils;
import com.peltara.javacommons.util.HashUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * A stream's content read whole into memory, with its SHA-1, so that it can be hashed and then
 * read again by the heuristics that follow.
 */
public final class ContentBuffer {
    public final byte[] content;
    public final byte[] hash;

    public ContentBuffer(InputStream stream) throws IOException {
        this.content = IOUtils.toByteArray(stream);
        this.hash = HashUtils.SHA1(content);
    }

    public boolean hasHash() {
        return hash != null;
    }
}
