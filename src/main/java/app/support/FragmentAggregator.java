package app.support;

import io.netty.handler.codec.http.websocketx.CorruptedWebSocketFrameException;
import io.netty.handler.codec.http.websocketx.WebSocketCloseStatus;
import io.netty.util.ByteProcessor;

/**
 * Checks that the content of a text message, fed fragment by fragment, is UTF-8 (a DFA over the
 * bytes: the byte class first, then the state transition). A sequence still open at finish, or a
 * byte no sequence allows, is a corrupted frame.
 */
final class FragmentAggregator implements ByteProcessor {
    private static final int UTF8_ACCEPT = 0;
    private static final int UTF8_REJECT = 12;

    private static final byte[] TYPES = new byte[256];

    private static final byte[] STATES = {
            0, 12, 24, 36, 60, 96, 84, 12, 12, 12, 48, 72,
            12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12,
            12, 0, 12, 12, 12, 12, 12, 0, 12, 0, 12, 12,
            12, 24, 12, 12, 12, 12, 12, 24, 12, 24, 12, 12,
            12, 12, 12, 12, 12, 12, 12, 24, 12, 12, 12, 12,
            12, 24, 12, 12, 12, 12, 12, 12, 12, 24, 12, 12,
            12, 12, 12, 12, 12, 12, 12, 36, 12, 36, 12, 12,
            12, 36, 12, 12, 12, 12, 12, 36, 12, 36, 12, 12,
            12, 36, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12};

    static {
        // 00..7f single bytes; 80..bf continuation bytes in three classes; c0, c1 and f5..ff never
        // occur; c2..df, e0..ef and f0..f4 lead two-, three- and four-byte sequences.
        fill(0x80, 0x8f, 1);
        fill(0x90, 0x9f, 9);
        fill(0xa0, 0xbf, 7);
        fill(0xc0, 0xc1, 8);
        fill(0xc2, 0xdf, 2);
        fill(0xe0, 0xe0, 10);
        fill(0xe1, 0xef, 3);
        fill(0xed, 0xed, 4);
        fill(0xf0, 0xf0, 11);
        fill(0xf1, 0xf3, 6);
        fill(0xf4, 0xf4, 5);
        fill(0xf5, 0xff, 8);
    }

    private int state = UTF8_ACCEPT;
    private int codep;
    private boolean accumulating;

    private static void fill(int from, int to, int type) {
        for (int i = from; i <= to; i++) {
            TYPES[i] = (byte) type;
        }
    }

    void add(ReferenceCountedBuffer2 buffer) {
        accumulating = true;
        buffer.forEachByte(this);
    }

    void finish() {
        accumulating = false;
        codep = 0;
        if (state != UTF8_ACCEPT) {
            state = UTF8_ACCEPT;
            throw new CorruptedWebSocketFrameException(
                    WebSocketCloseStatus.INVALID_PAYLOAD_DATA, "bytes are not UTF-8");
        }
    }

    @Override
    public boolean process(byte b) throws Exception {
        byte type = TYPES[b & 0xFF];

        codep = state != UTF8_ACCEPT ? b & 0x3f | codep << 6 : 0xff >> type & b;

        state = STATES[state + type];

        if (state == UTF8_REJECT) {
            accumulating = false;
            throw new CorruptedWebSocketFrameException(
                    WebSocketCloseStatus.INVALID_PAYLOAD_DATA, "bytes are not UTF-8");
        }
        return true;
    }

    boolean isAccumulating() {
        return accumulating;
    }
}
