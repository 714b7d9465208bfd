package com.peltara.scan.file.media.id3;

import com.peltara.androidcommons.util.IOUtils;
import com.peltara.utils.ResizableBufferedStream;
import com.peltara.utils.ReusableStreamPool;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * A reader for multiple ID3 frames, with the ability to perform
 * heuristics at the stream level.
 */
public final class FrameReader implements Closeable {
    /**
     * Runs on each frame before its body is skipped. Throwing FrameSizeException stops reading.
     */
    public interface FrameValidator {
        void validate(Id3Frame frame) throws FrameSizeException;
    }
    
    public final Id3Tag tag;
    public final ResizableBufferedStream stream;
    public final List<FrameValidator> validators;
    public final InputStream in;

    public int position = 0;
    
    /**
     * Constructor for a FrameReader.
     * @param tag the tag containing the frames, which is assumed to be an
     *            ID3 version supported by Id3Frame
     * @param validators a list of {@link FrameValidator} instances to apply
     *                   to the frames as they are read
     */
    public FrameReader(Id3Tag tag, List<FrameValidator> validators)
            throws IOException {
        this.validators = validators;
        this.tag = tag;
        in = tag.getInputStream();
        // Any failure while borrowing from the pool surfaces as an IOException.
        try {
            stream = ReusableStreamPool.getInstance().borrow(in);
        } catch (Exception e) {
            IOUtils.closeQuietly(in);
            throw new IOException(e);
        }
        // Position starts at the tag's frame offset and bounds reading against getSize().
        position += tag.getFrameOffset();
    }
    
    /**
     * Returns the next {@link Id3Frame} in the stream if possible, returning
     * null otherwise.
     * @return the next frame, or null
     * @throws IOException
     */
    public final Id3Frame nextFrame() throws IOException {
        // Returns null once position reaches the tag size, or when the header is padding.
        if (position >= tag.getSize()) {
            return null;
        }
        
        Id3Frame frame = Id3Frame.read(tag, stream, position);
        if (frame == null) {
            return null;
        }
        
        for (FrameValidator validator : validators) {
            validator.validate(frame);
        }
        
        long skip;
        synchronized (stream) {
            skip = stream.skipBytes(frame.size);
        }
        // A short skip means the stream ended inside the frame body.
        if (skip != frame.size) {
            throw new IOException();
        }
        
        // Also skips the header: 6 bytes for V2, 10 otherwise. A 20-byte frame at offset 10 in a
        // non-V2 tag moves position to 40.
        position += frame.size + 
                (frame.version == Id3Tag.Version.V2 ? 6 : 10);
        return frame;
    }

    /**
     * Returns the buffer to the pool. The reader must not be used afterwards.
     */
    @Override
    public final void close() {
        IOUtils.closeQuietly(in);
        ReusableStreamPool.getInstance().release(stream);
    }
}
