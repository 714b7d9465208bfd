package com.peltara.mimetype;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.tika.metadata.Metadata;
import org.apache.tika.mime.MediaType;
import org.apache.tika.mime.MediaTypeRegistry;
import org.apache.tika.mime.MimeTypes;

/**
 * Detects a stream's type by its magic bytes with the policy's type registry, limited to the types
 * it was given: a detected type is answered when it or one of its supertypes is among them, and
 * anything else as {@link MediaType#OCTET_STREAM}.
 */
public final class MagicTypes {
    private final MimeTypes mimeTypes;
    private final Set<MediaType> types = new HashSet<>();

    public MagicTypes(MimeTypes mimeTypes, List<String> typeNames) {
        this.mimeTypes = mimeTypes;
        for (String name : typeNames) {
            MediaType type = MediaType.parse(name);
            if (type != null) {
                types.add(type);
            }
        }
    }

    public MediaType detect(InputStream input, Metadata metadata) throws IOException {
        MediaType detected = mimeTypes.detect(input, metadata == null ? new Metadata() : metadata);
        MediaTypeRegistry registry = mimeTypes.getMediaTypeRegistry();
        for (MediaType type = detected; type != null; type = registry.getSupertype(type)) {
            if (types.contains(type)) {
                return detected;
            }
        }
        return MediaType.OCTET_STREAM;
    }
}
