package com.peltara.scan;

import com.peltara.javacommons.util.HashUtils;

import java.io.ByteArrayOutputStream;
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
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int read;
        while ((read = stream.read(chunk)) != -1) {
            out.write(chunk, 0, read);
        }
        this.content = out.toByteArray();
        this.hash = HashUtils.SHA1(content);
    }

    public boolean hasHash() {
        return hash != null;
    }
}
