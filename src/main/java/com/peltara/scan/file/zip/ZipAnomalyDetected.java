package com.peltara.scan.file.zip;

import com.peltara.definition.v3.MetadataAssertionContext;
import com.peltara.scan.Assertion;
import com.peltara.scan.IHeuristic;
import com.peltara.scan.IScanContext;
import com.peltara.scan.IScannableResource;

import java.io.IOException;

/**
 * A structural anomaly found while reading a zip archive: its code (named by ZipAnomalyNames), the
 * signature of the record it was found in and that record's offset (-1 when unknown).
 */
public class ZipAnomalyDetected extends IOException {

    public final int code;
    public final int signature;
    public final long offset;

    public ZipAnomalyDetected(int code, String message, int signature, long offset) {
        super(message);
        this.code = code;
        this.signature = signature;
        this.offset = offset;
    }

    /**
     * An encrypted entry (HAS_ENCRYPTED_ENTRY) in the local file header at the given offset.
     */
    public ZipAnomalyDetected(long offset) {
        this(7, "Archive contains an encrypted entry", 0x04034b50, offset);
    }

    /**
     * Reports the anomaly against the resource as an assertion named by its code, made by the
     * heuristic that found it, in the resource's metadata when it has any.
     */
    public void report(IScannableResource resource, IScanContext scanContext, IHeuristic heuristic) {
        Assertion assertion = new Assertion(ZipAnomalyNames.nameOf(code));
        if (resource.getMetadata() != null) {
            assertion.setAssertionContext(new MetadataAssertionContext(resource.getMetadata()));
        }
        scanContext.assertThat(resource, assertion);
    }

    @Override
    public String toString() {
        return "[" + ZipAnomalyNames.nameOf(code) + ", signature=0x" + Integer.toHexString(signature)
                + ", offset=" + offset + ", " + getMessage() + "]";
    }
}
