/*
 * Rejects a null or empty sequence first, then any sequence holding a character that is not
 * allowed in an HTTP token; both cases throw IllegalArgumentException.
 */
package app.support;

import io.netty.handler.codec.http.HttpHeaderValidationUtil;

public final class SequenceCharValidator implements Sink<CharSequence> {
    SequenceCharValidator() {
    }

    @Override
    public void accept(CharSequence sequence) {
        if (sequence == null || sequence.length() == 0) {
            throw new IllegalArgumentException(StringTable.decode(65730) + sequence + "]");
        }
        // validateToken returns the index of the first invalid character, or -1 if there is none.
        // The message reports that character in hex, its index and the whole sequence.
        int index = HttpHeaderValidationUtil.validateToken(sequence);
        if (index != -1) {
            throw new IllegalArgumentException(StringTable.decode(65726) + Integer.toHexString(sequence.charAt(index)) + StringTable.decode(65727) + index + StringTable.decode(65728) + sequence + StringTable.decode(65729));
        }
    }
}
