package com.peltara.scan.file.media.id3;

import java.io.IOException;
import java.io.InputStream;

/**
 * An ID3v2 tag the frame reader walks: its revision, size, where its frames start and the
 * stream they are read from.
 */
public interface Id3Tag {

    /** The ID3v2 revisions, in order: 2.2 (three-letter frame ids), 2.3, 2.4. */
    enum Version {
        V2,
        V3,
        V4
    }

    Version getVersion();

    long getSize();

    int getFrameOffset();

    InputStream getInputStream() throws IOException;

    boolean isSupported();
}
