package com.peltara.commonsecurity;

import com.peltara.scan.ResourceMetadata;

import org.apache.tika.metadata.Metadata;
import org.apache.tika.metadata.TikaCoreProperties;
import org.apache.tika.mime.MediaType;
import org.apache.tika.mime.MimeTypes;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Describes a file on the device for the scanners: its path and its media type as the policy's
 * type detector finds it from the content and the name. A type the policy does not scan reads as
 * application/octet-stream.
 */
public final class ClientResourceMetadataFactory {
    private final MimeTypes detector;
    private final List<MediaType> scannableTypes;

    public ClientResourceMetadataFactory(MimeTypes detector, List<MediaType> scannableTypes) {
        this.detector = detector;
        this.scannableTypes = scannableTypes;
    }

    public ResourceMetadata createMetadataWithPath(String path) throws IOException {
        Metadata metadata = new Metadata();
        metadata.set(TikaCoreProperties.RESOURCE_NAME_KEY, path);
        MediaType type;
        try (InputStream in = new BufferedInputStream(new FileInputStream(path))) {
            type = detector.detect(in, metadata);
        }
        return new ResourceMetadata(path, scannableTypes.contains(type) ? type : MediaType.OCTET_STREAM);
    }
}
