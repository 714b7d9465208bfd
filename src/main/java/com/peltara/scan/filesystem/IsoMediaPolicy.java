package com.peltara.scan.filesystem;

import com.peltara.scan.BasicPolicy;
import com.peltara.scan.file.media.iso.IsoMediaValidationHeuristic;

/**
 * The policy for ISO media files and streams: their box structure is validated.
 */
public class IsoMediaPolicy extends BasicPolicy {
    public IsoMediaPolicy() {
        addHeuristic(new IsoMediaValidationHeuristic());
    }
}
