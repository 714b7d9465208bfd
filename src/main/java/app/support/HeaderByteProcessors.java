package app.support;

import io.netty.util.ByteProcessor;

/**
 * Byte processors for header names.
 */
final class HeaderByteProcessors {
    /**
     * Stops at the first uppercase ASCII byte, so forEachByte returns its index (-1 for none).
     */
    static final ByteProcessor UPPERCASE_FINDER = new NonReservedByteFilter();

    private HeaderByteProcessors() {
    }
}
