/*
 * Turns line frames into coded responses made of a three-digit code, a separator byte and optional
 * text. A '-' separator stores the text in pendingLines and yields nothing. A ' ' separator
 * returns a CodedResponse with that line's code and all the collected text. The pendingLines field
 * carries state between decode calls, so one instance serves one stream in order.
 */
package app.support;

import io.netty.handler.codec.DecoderException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MultilineResponseDecoder extends LineFrameDecoder {

    private List<CharSequence> pendingLines;

    public MultilineResponseDecoder(int maxLength) {
        super(maxLength);
    }

    private static int toDigit(byte b) {
        return Character.digit((char) b, 10);
    }

    /**
     * For "250" this gives 200 + 50 + 0. A non-digit counts as -1, so "2x5" gives 200 - 10 + 5 =
     * 195 with no error here.
     */
    private static int readThreeDigitCode(ReferenceCountedBuffer2 buf) {
        return toDigit(buf.readByte()) * 100
                + toDigit(buf.readByte()) * 10
                + toDigit(buf.readByte());
    }

    private static DecoderException decodeError(ReferenceCountedBuffer2 buf, int start, int end) {
        return new DecoderException(
                StringTable.decode(25858) +
                        buf.getStringAt(start, end, CharsetCoders.charsetSix) + '\'');
    }

    @Override
    public TextItemSource decode(ChannelContext3 ctx, ReferenceCountedBuffer2 buf) throws Exception {
        // A null frame from the line decoder is passed on as null.
        ReferenceCountedBuffer2 frame = (ReferenceCountedBuffer2) super.decode(ctx, buf);
        if (frame == null) {
            return null;
        }
        try {
            final int lineLen = frame.writerIndex();
            final int lineStart = frame.writableOffset();
            // Lines shorter than the three code bytes and the separator are rejected before any read.
            if (lineLen < 4) {
                throw decodeError(buf, lineStart, lineLen);
            }
            final int code = readThreeDigitCode(frame);
            final byte op = frame.readByte();
            final String message;
            if (frame.isReadable()) {
                message = frame.toStringWith(CharsetCoders.charsetSix);
            } else {
                message = null;
            }
            // The local copy lets the ' ' case clear the field first and still finish the list it
            // held.
            List<CharSequence> pendingLines = this.pendingLines;

            List<CharSequence> segment;
            switch (op) {
                case ' ':
                    // This was the last message in the segment
                    this.pendingLines = null;
                    // For example, "250-a", "250-b" and "250 c" give null, null, then code 250
                    // with lines a, b and c; the codes of earlier lines are not compared.
                    if (pendingLines != null) {
                        if (message != null) {
                            pendingLines.add(message);
                        }
                        segment = pendingLines;
                    } else {
                        if (message == null) {
                            segment = Collections.emptyList();
                        } else {
                            segment = Collections.singletonList(message);
                        }
                    }
                    return new CodedResponse(code, segment);
                case '-':
                    // More lines follow; collect this one and wait for the rest
                    if (message != null) {
                        // A list starts only once a '-' line carries text; a '-' line without text
                        // creates none.
                        if (pendingLines == null) {
                            pendingLines = new ArrayList<CharSequence>(4);
                            this.pendingLines = pendingLines;
                            pendingLines.add(message);
                        } else {
                            pendingLines.add(message);
                        }
                    }
                    return null;
            }
            // Any separator other than ' ' or '-' ends in a DecoderException.
            throw decodeError(buf, lineStart, lineLen);
        } finally {
            // The frame is released on every path, including null returns and thrown errors, since
            // the text already lives in Strings.
            frame.release();
        }
    }
}
