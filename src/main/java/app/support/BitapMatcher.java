/*
 * Matches a byte pattern with the shift-and method, keeping the progress of every partial match as
 * bits of a single long.
 */
package app.support;

import io.netty.util.internal.PlatformDependent;

public class BitapMatcher implements BaseProvider {
     private final long[] masks;
     private long state;
     private final long mask;

     BitapMatcher(long[] masks, long mask) {
          this.masks = masks;
          this.mask = mask;
     }

     @Override
     public void reset() {
          this.state = 0L;
     }

     // Returns true while the pattern has not been matched yet.
     @Override
     public boolean process(byte b) {
          // The byte is widened to 0..255 and used to index masks through PlatformDependent, which
          // does no bounds check, so masks needs at least 256 entries.
          state = (state << 1 | 1L) & PlatformDependent.getLong(masks, b & 0xffL);
          // mask selects the bit that is set once the whole pattern has been seen; state carries
          // over between calls until reset() zeroes it.
          return (state & mask) == 0L;
     }
}
