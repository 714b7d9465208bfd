package com.peltara.scan;

import org.apache.tika.mime.MediaType;

/**
 * What is known of a resource besides its content: where it is and its detected media type.
 */
public class ResourceMetadata {
    public final String path;
    public final MediaType mediaType;

    public ResourceMetadata(String path, MediaType mediaType) {
        this.path = path;
        this.mediaType = mediaType;
    }

    public String getPath() {
        return path;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    @Override
    public String toString() {
        return path + " (" + mediaType + ")";
    }
}
