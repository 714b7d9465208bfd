/*
 * Decodes form-style percent encoding one byte at a time and writes each decoded byte to the sink
 * through ensureMin. A '+' becomes 32 (space), '%XY' becomes the byte from hex digits X and Y, and
 * any other byte passes through unchanged. The state is 0 for normal bytes, 1 while waiting for
 * the first hex digit and 2 for the second. Example: '%', '4', '1' writes (4 << 4) + 1 = 65.
 */
package app.support;

public final class PercentDecodingSink implements ByteMatcher2 {
    /**
     * Package-visible so other code can read or reset it.
     */
    int state;
    private byte pendingHighNibble;
    private final ReferenceCountedBuffer2 sink;

    PercentDecodingSink(ReferenceCountedBuffer2 deliverable) {
        this.sink = deliverable;
    }

    @Override
    public boolean matches(byte b) {
        switch (this.state) {
            case 0:
                if (b == (byte)'%') {
                    this.state = 1;
                    break;
                }
                
                if (b == (byte)'+') {
                    this.sink.ensureMin(32);
                    break;
                }
                
                this.sink.ensureMin(b);
                break;
                
            case 1:
                // The first hex digit is stored raw and checked only once the second digit
                // arrives.
                this.pendingHighNibble = b;
                this.state += 1;
                break;
                
            default:
                // A -1 from hexValue marks a byte that is not a hex digit.
                int high = TypeNames.hexValue((char)this.pendingHighNibble);
                int low = TypeNames.hexValue((char)b);
                // The state moves past 2, so later bytes keep landing here, paired with the same
                // stored first digit, until a valid pair resets the state to 0.
                if (high == -1 || low == -1) {
                    this.state += 1;
                    return false;
                }
                
                this.sink.ensureMin((high << 4) + low);
                this.state = 0;
        }
        return true;
    }
}
