package com.peltara.scan;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.tika.mime.MediaType;

/**
 * A stream of content to scan (an entry read out of a container, a message body), known by a
 * name, with its length and media type.
 */
public class ScannableInputStream extends BasicScannableResource {
    public final InputStream stream;
    public final long size;
    public final MediaType mediaType;

    public ScannableInputStream(String name, InputStream stream, long size, MediaType mediaType) {
        super(name);
        this.stream = stream;
        this.size = size;
        this.mediaType = mediaType;
        this.metadata = new ResourceMetadata(name, mediaType);
    }

    private ContentBuffer contentBuffer;

    /** The content once its buffer is open (the stream itself is then read to its end). */
    public synchronized InputStream getInputStream() {
        return contentBuffer != null ? new ByteArrayInputStream(contentBuffer.content) : stream;
    }

    /** Reads the stream into a buffer on the first call; later calls give the same buffer. */
    public synchronized ContentBuffer openContentBuffer() throws IOException {
        if (contentBuffer == null) {
            contentBuffer = new ContentBuffer(stream);
        }
        return contentBuffer;
    }

    /** The SHA-1 of the content; null until its buffer is open. */
    public synchronized byte[] getHash() {
        return contentBuffer != null ? contentBuffer.hash : null;
    }

    public long getLength() {
        return size;
    }
}
