package com.peltara.utils;

import com.peltara.detection.HashedPattern;
import com.peltara.detection.PatternTable;

import java.util.ArrayList;

/**
 * Rolling window pattern match detector.
 */
public final class PatternMatcher {
    /** Class representing a pattern match. */
    public static final class Match {
        /** Pattern instance. */
        public final HashedPattern pattern;

        /** Pattern offset. */
        public final int offset;

        /**
         * Constructs a Match instance.
         *
         * @param pattern The pattern instance.
         * @param offset The offset to the pattern.
         */
        public Match(HashedPattern pattern, int offset) {
            this.pattern = pattern;
            this.offset = offset;
        }
    }

    /** Pattern table. */
    public final PatternTable patternTable;

    /** Rolling hash to apply on the input data. */
    public final BuzHash rollingHash;

    /**
     * Constructs a PatternMatcher instance.
     *
     * @param patterns The patterns to load into the pattern table.
     */
    public PatternMatcher(ArrayList<Pattern> patterns) {
        patternTable = new PatternTable();
        patternTable.load(patterns);

        // The hash window equals the table window, so rolling hash values line up with the table
        // keys.
        rollingHash = new BuzHash(patternTable.getWindow());
    }

    /**
     * Search input buffer for pattern matches.
     *
     * @param buffer The input buffer to search.
     * @param off The offset to begin the search.
     * @param length The length of data to search (starting at offset).
     *
     * @return The pattern matching the buffer or null if there is no match.
     */
    public final Match search(byte[] buffer, int off, int length) {
        // Only the end of the range is checked against the buffer length.
        if (off + length > buffer.length) {
            throw new IllegalArgumentException("len must not exceed length of buffer");
        } else if (length < patternTable.getWindow()) { // Not enough data
            // A range shorter than one window can hold no pattern.
            return null;
        }

        // Check first buffer
        rollingHash.hashAt(buffer, off);
        HashedPattern pattern = findMatch(patternTable.get(rollingHash.hash), buffer, off, off + length);
        if (pattern != null) {
            return new Match(pattern, off);
        }

        // Rotate through input checking for matches
        // Keep our temporary values local for speed
        PatternTable table = patternTable;
        BuzHash hash = rollingHash;
        // Each step slides the window one byte. i is the incoming byte and begin is the outgoing
        // one. With window 4 and off 0, the first step drops buffer[0], adds buffer[4] and covers
        // 1..4.
        for (int i = off + table.getWindow(); i < off + length; i++) {
            int begin = i - table.getWindow();
            byte remove = buffer[begin]; // Byte index 0 ...
            byte add = buffer[i]; // add current index

            // Rotate the hash left by one bit, drop the outgoing byte and add the incoming one
            int previous = hash.hash;
            // Masking with 0xff turns each signed byte into a table index from 0 to 255.
            hash.hash = hash.rotatedTable[remove & 0xff] ^ ((previous >> 31) & 1 | previous << 1)
                    ^ BuzHash.BASE_TABLE[add & 0xff];

            final ArrayList<HashedPattern> candidates = table.get(hash.hash);
            // An equal hash only narrows the candidates; findMatch compares the actual bytes.
            pattern = findMatch(candidates, buffer, begin + 1, off + length);

            if (pattern != null) {
                // The match at the lowest offset is returned, and later matches are not reported.
                return new Match(pattern, begin + 1);
            }
        }

        return null;
    }

    /**
     * Determine whether (and which) pattern matches data in buffer.
     *
     * @param candidates The set of candidate patterns to evaluate.
     * @param buffer The data buffer to attempt to match to pattern.
     * @param offset The offset begin evaluation.
     * @param end The end of the evaluated range; no byte at or past it is compared.
     *
     * @return The {@link HashedPattern} matching the candidates or null if no
     * candidate matches.
     */
    public static HashedPattern findMatch(ArrayList<HashedPattern> candidates, byte[] buffer, int offset, int end) {
        if (candidates == null || candidates.isEmpty()) {
            return null;
        }

        for (HashedPattern candidate : candidates) {
            byte[] phash = candidate.bytes;
            // The fit check uses the end of the evaluated range, so a pattern is never
            // compared against bytes past that end.
            if (phash.length > end - offset) {
                continue; // Candidate can't fit in buffer
            }

            boolean matches = true;
            // Bytes are compared from the last one backwards, and the first mismatch stops the
            // loop.
            for (int i = phash.length - 1; matches && i > -1; --i) {
                if (buffer[offset + i] != phash[i]) {
                    matches = false;
                }
            }

            if (matches) {
                // When several candidates match, the first in list order wins.
                return candidate;
            }
        }
        return null;
    }
}
