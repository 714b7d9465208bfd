/*
 * Static helper that writes a frame into a buffer: two fixed six-byte arrays, then a type value,
 * then the payload. write and writeAlternate differ only in the type they pass.
 */
package app.support;

public final class FrameWriter {

    static { NativeRegistrar.register(FrameWriter.class, 97); }

    private FrameWriter() {}

    static void write(ReferenceCountedBuffer2 out, ReferenceCountedBuffer2 payload) {
        // Because alternateBuffer fills the leadingBytes slot, out receives alternateBuffer, then
        // defaultBuffer, then moveTo(0x800), then the payload.
        writeFrame(out, payload, defaultBuffer, alternateBuffer, 0x800);
    }

    // Writes leadingBytes, then bytes, then the type, then the payload.
    private static void writeFrame(ReferenceCountedBuffer2 out, ReferenceCountedBuffer2 payload, byte[] bytes, byte[] leadingBytes, int type) {
        out.writeArray(leadingBytes);
        out.writeArray(bytes);
        out.moveTo(type);
        out.appendBuffer(payload);
    }

    static void writeAlternate(ReferenceCountedBuffer2 out, ReferenceCountedBuffer2 payload) {
        writeFrame(out, payload, defaultBuffer, alternateBuffer, 0x86dd);
    }

    private static final int flagZero = 0x00;
    private static final int countZero = 0x00;
    private static final byte[] defaultBuffer = new byte[]{0, 0, 94, 0, 83, 0};
    /**
     * The two arrays match except in their last byte.
     */
    private static final byte[] alternateBuffer = new byte[]{0, 0, 94, 0, 83, -1};
}
