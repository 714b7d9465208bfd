package com.peltara.scan;

import com.peltara.detection.PatternTable;

/**
 * The policy for SMS messages, holding the security policy's SMS content patterns.
 */
public class SmsContentPolicy extends BasicPolicy {
    private final PatternTable patterns;

    public SmsContentPolicy(PatternTable patterns) {
        this.patterns = patterns;
    }

    public PatternTable getPatterns() {
        return patterns;
    }
}
