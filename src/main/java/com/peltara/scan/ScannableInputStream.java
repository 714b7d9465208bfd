package com.peltara.scan;

import java.io.InputStream;

import org.apache.tika.mime.MediaType;

/**
 * A stream of content to scan (an entry read out of a container, a message body), known by a
 * name, with its length and media type.
 */
public class ScannableInputStream extends BasicScannableResource {
    public final InputStream stream;
    public final int size;
    public final MediaType mediaType;

    public ScannableInputStream(String name, InputStream stream, int size, MediaType mediaType) {
        super(name);
        this.stream = stream;
        this.size = size;
        this.mediaType = mediaType;
        this.metadata = new ResourceMetadata(name, mediaType);
    }

    public InputStream getInputStream() {
        return stream;
    }

    public long getLength() {
        return size;
    }
}
