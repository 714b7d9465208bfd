/*
 * Walks every frame of a supported ID3 tag through a FrameReader, which applies
 * SuspiciousFrameValidator to each frame before skipping its body. A frame declaring size
 * 0xFFFFFFFF whose first body byte is 0x00 or 0x03 raises FrameSizeException, which evaluate
 * reports against the resource, ending the walk there. Other IOExceptions end the walk silently,
 * and the reader is closed in every case.
 */
package com.peltara.scan.file.media.id3;

import com.peltara.scan.IHeuristic;
import com.peltara.scan.IScanContext;
import com.peltara.scan.IScannableResource;
import com.peltara.scan.PrioritizedHeuristic;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An {@link IHeuristic} for an {@link Id3Tag} instance that validates all
 * frames in the input stream.
 */
public class Id3TagValidationHeuristic extends PrioritizedHeuristic
        implements IHeuristic {
    public static final Logger LOG = LoggerFactory.getLogger(
            Id3TagValidationHeuristic.class);
    public static final List<FrameReader.FrameValidator> DEFAULT_VALIDATORS
            = Arrays.asList(
                    (FrameReader.FrameValidator) new SuspiciousFrameValidator());
    
    /**
     * A {@link FrameReader.FrameValidator} that detects suspicious ID3 frame
     * structures.
     */
    public static final class SuspiciousFrameValidator
            implements FrameReader.FrameValidator {
        @Override
        public final void validate(Id3Frame frame) throws FrameSizeException {
            // First, check for UNKN
            if (frame.frameId == 23) {
                return;
            }
            
            // Frames with any of the revision-specific flag bits set are
            // not checked.
            switch(frame.version.ordinal()) {
            // Ordinals 1 and 2 test different flag masks; any other ordinal reaches the size check
            // with no flag test.
            case 1:
                if ((frame.flags & 0xC0) != 0) {
                    return;
                }
                break;
            case 2:
                if ((frame.flags & 0x0C) != 0) {
                    return;
                }
                break;
            }
            
            // Only the largest unsigned 32-bit size goes on; for example 0xFFFFFFFE returns here.
            if (frame.size != 0xFFFFFFFFL) {
                return;
            }
            
            // Check the next byte: if it is a 0x00 or 0x03, report the
            // exception outright.
            int next;
            try {
                // Mark and reset leave the stream at the first body byte, so nextFrame can still
                // skip frame.size bytes.
                frame.stream.mark(1);
                try {
                    next = frame.stream.read();
                } finally {
                    frame.stream.reset();
                }
            } catch (IOException e) {
                return;
            }
            // End of stream reads as -1, which matches neither value, so the frame passes.
            if (next == 3
                    || next == 0) {
                throw new FrameSizeException(frame);
            }
        }
    }
    
    public Id3TagValidationHeuristic() {
        super(1);
    }
    
    @Override
    public void evaluate(IScannableResource resource,
                         IScanContext scanContext) {
        // Any resource that is not an Id3Tag fails here with a ClassCastException.
        Id3Tag id3Tag = (Id3Tag) resource;
        
        if (!id3Tag.isSupported()) {
            return;
        }
        
        FrameReader reader = null;
        try {
            reader = new FrameReader(id3Tag, DEFAULT_VALIDATORS);
            Id3Frame frame;
            do {
                frame = reader.nextFrame();
                if (frame != null) {
                    // The result is discarded; the loop needs only nextFrame to run the
                    // validators.
                    frame.toString();
                }
            } while (frame != null);
        } catch (FrameSizeException e) {
            e.report(resource, scanContext, this);
        } catch (IOException e) {
            // no-ops
        } finally {
            // reader stays null if the FrameReader constructor throws, and closeQuietly ignores
            // null.
            IOUtils.closeQuietly(reader);
        }
    }
}
