/*
 * Carries an anomaly code, the box it was found in and that box's offset; being an IOException, it
 * can pass through stream-reading code, and its message joins the code's name and id with the box
 * type and offset.
 */
package com.peltara.scan.file.media.iso;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Signals an anomaly found in an ISO media box.
 */
public final class IsoAnomalyException extends IOException {
    public static final Logger logger = LoggerFactory.getLogger(IsoAnomalyException.class);
    public final int code;
    public final long offset;
    public final IsoBox box;

    /**
     * The box's offset is read here, so box must not be null.
     */
    public IsoAnomalyException(final int code, final IsoBox box) {
        this.code = code;
        this.offset = box.getOffset();
        this.box = box;
    }

    @Override
    public final String getMessage() {
        final StringBuffer sb = new StringBuffer("[");
        sb.append(IsoAnomalies.getName(code));
        sb.append(", id=").append(IsoAnomalies.getId(code));
        if (box != null) {
            sb.append(", fourcc=").append(box.boxType.name());
        }
        sb.append(", offset=").append(offset).append("]");
        return sb.toString();
    }
}
