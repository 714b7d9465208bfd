/*
 * Counts how often each byte value occurs across the buffer ranges passed to accumulate. total
 * sums the range lengths, and reset starts over with a fresh zeroed array.
 */
package com.peltara.utils;

import org.slf4j.LoggerFactory;

public final class ByteHistogram {
    static {
        LoggerFactory.getLogger(ByteHistogram.class);
    }

    public final static double LOG_256 = Math.log(256d);

    public long[] counts;

    public long total;

    public ByteHistogram() {
        reset();
    }

    public final void reset() {
        counts = new long[256];
        total = 0L;
    }

    public final void accumulate(byte[] buffer, int offset, int count) {
        for (int i = offset, imax = offset + count; i < imax; ++i) {
            // Masking maps signed bytes to 0..255, so byte -1 is counted at index 255.
            counts[buffer[i] & 0xff]++;
        }

        total += count;
    }
}
