/*
 * Rejects a header value that Netty's header-value check disallows. The exception message includes
 * the offending character in hex and its index.
 */
package app.support;

import io.netty.handler.codec.http.HttpHeaderValidationUtil;
import io.netty.handler.codec.DefaultHeaders.ValueValidator;

public final class AsciiValidator2 implements ValueValidator<CharSequence> {
    @Override
    public void validate(CharSequence value) {
        int index = HttpHeaderValidationUtil.validateValidHeaderValue(value);
        // An index of -1 means every character passed the check.
        if (index != -1) {
            throw new IllegalArgumentException(StringTable.decode(4326) + Integer.toHexString(value.charAt(index))
                    + StringTable.decode(4327) + index + ".");
        }
    }

    AsciiValidator2() {
    }
}
