package com.peltara.scan.file.media.id3;

import com.peltara.definition.v3.MetadataAssertionContext;
import com.peltara.scan.Assertion;
import com.peltara.scan.HasAssessment;
import com.peltara.scan.IHeuristic;
import com.peltara.scan.IScanContext;
import com.peltara.scan.IScannableResource;
import com.peltara.scan.ResourceMetadata;

import java.io.IOException;

/**
 * An {@link IOException} thrown when an ID3 frame with a suspicious size
 * is read.
 * 
 */
public final class FrameSizeException extends IOException {
    public final Id3Frame frame;
    // FRAME_SIZE_OVERFLOW
    public final int code = 1;
    
    /**
     * No message is passed here. getMessage builds it from the frame and code.
     */
    public FrameSizeException(Id3Frame frame) {
        this.frame = frame;
    }
    
    /**
     * Report this exception as an assertion against a {@link IScannableResource}
     * and {@link IScanContext}, as having been reported by an {@link IHeuristic}
     * 
     * @param resource the resource reported against
     * @param scanContext the scan context that the exception was detected in
     * @param heuristic the heuristic that detected the condition
     */
    public final void report(IScannableResource resource,
                             IScanContext scanContext,
                             IHeuristic heuristic) {
        // The characteristic is asserted before the assessment. When metadata is present, both
        // share one MetadataAssertionContext.
        Assertion characteristic = new Assertion("suspicious_id3_frame_structure");
        // Code 1 resolves to the numeric id 4160, reported along with the detecting heuristic.
        HasAssessment assessment = new HasAssessment(
                ErrorCodes.codeOf(code),
                heuristic);
        if (resource.getMetadata() != null) {
            ResourceMetadata md = resource.getMetadata();
            assessment.setAssertionContext(
                    characteristic.assertionContext = new MetadataAssertionContext(md));
        }
        scanContext.assertThat(resource, characteristic);
        scanContext.assertThat(resource, assessment);
    }

    /**
     * Example: [FRAME_SIZE_OVERFLOW, id=4160, frame_id=TALB, data_size=4294967295, offset=10].
     */
    @Override
    public final String getMessage() {
        return new StringBuffer().append('[')
                           .append(ErrorCodes.nameOf(code))
                           .append(", id=")
                           .append(ErrorCodes.codeOf(code))
                           .append(", frame_id=")
                           .append(FrameId.toName(frame.frameId))
                           .append(", data_size=")
                           .append(frame.size)
                           .append(", offset=")
                           .append(frame.offset)
                           .append(']')
                           .toString();
    }
}
