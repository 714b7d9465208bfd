/*
 * Checks header text against the HTTP token rule through Netty's HttpHeaderValidationUtil. It acts
 * both as a value validator and as a Sink, so names and values pass the same check.
 */
package app.support;

import io.netty.handler.codec.http.HttpHeaderValidationUtil;
import io.netty.handler.codec.DefaultHeaders.ValueValidator;

public final class AsciiValidator implements ValueValidator<CharSequence>, Sink<CharSequence> {
    AsciiValidator() {
    }

    /** As a name check: the same rule. */
    @Override
    public void accept(CharSequence name) {
        validate(name);
    }

    @Override
    public void validate(CharSequence name) {
        int index = HttpHeaderValidationUtil.validateToken(name);
        // validateToken returns -1 when every character is valid, and otherwise the index of the
        // first bad one, which the message reports in hex.
        if (index != -1) {
            throw new IllegalArgumentException(
                    StringTable.decode(65736) + Integer.toHexString(name.charAt(index)) + StringTable.decode(65737) + index + '.');
        }
    }
}
