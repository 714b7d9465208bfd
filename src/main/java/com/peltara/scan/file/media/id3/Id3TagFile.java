/*
 * Opens the source file once, wraps it in an Id3TagInputStream, and answers every Id3Tag query by
 * delegating to that wrapper. close shuts both streams together, and afterwards getInputStream
 * refuses to hand out a stream.
 */
package com.peltara.scan.file.media.id3;

import com.peltara.scan.file.BasicScannableFile;
import com.peltara.androidcommons.util.IOUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.tika.mime.MediaType;

/**
 * A file-backed {@link IScannableFile} for an ID3 tag.
 */
public class Id3TagFile extends BasicScannableFile implements Id3Tag {
    public final Id3TagInputStream tagStream;
    public FileInputStream stream;
    
    public Id3TagFile(File source, MediaType mediaType) 
            throws IOException {
        super(source, mediaType);
        // Opening happens in the constructor, so a missing or unreadable file fails construction
        // with an IOException.
        stream = new FileInputStream(source);
        tagStream = Id3TagInputStream.createId3TagInputStream(getUri(),
                                                             stream);
    }

    @Override
    public void close() {
        try {
            IOUtils.closeQuietly(stream, tagStream);
        } finally {
            stream = null;
            super.close();
        }
    }
    
    @Override
    public int getFrameOffset() {
        return tagStream.getFrameOffset();
    }

    @Override
    public InputStream getInputStream() {
        // This is the only getter that checks isClosed; the others delegate to tagStream
        // regardless.
        if(isClosed()) {
            throw new IllegalStateException(
                    "getInputStream called after close");
        }
        return tagStream.getInputStream();
    }

    @Override
    public long getSize() {
        return tagStream.getSize();
    }

    @Override
    public Version getVersion() {
        return tagStream.getVersion();
    }

    @Override
    public boolean isSupported() {
        return tagStream.isSupported();
    }
    
    @Override
    public String toString() {
        return tagStream.toString();
    }
}
