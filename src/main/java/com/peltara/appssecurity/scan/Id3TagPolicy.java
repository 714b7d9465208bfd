package com.peltara.appssecurity.scan;

import com.peltara.scan.BasicPolicy;
import com.peltara.scan.file.media.id3.Id3TagValidationHeuristic;

/**
 * The policy for ID3-tagged files and streams: their tag frames are validated.
 */
public class Id3TagPolicy extends BasicPolicy {
    public Id3TagPolicy() {
        addHeuristic(new Id3TagValidationHeuristic());
    }
}
