package app.support;

import io.netty.handler.codec.http.HttpHeaderValidationUtil;

/**
 * Header text checks: each returns the index of the first character that is not allowed, or -1.
 */
public final class CharSequenceUtils {

    private CharSequenceUtils() {
    }

    /** First character of a header name that is not a token character. */
    public static int indexOfInvalidChar(CharSequence name) {
        return HttpHeaderValidationUtil.validateToken(name);
    }

    /** First character of a header name that is not a token character. */
    public static int findInvalidIndex(CharSequence name) {
        return HttpHeaderValidationUtil.validateToken(name);
    }

    /** First character that a header value may not hold. */
    public static int indexOfNonAscii(CharSequence value) {
        return HttpHeaderValidationUtil.validateValidHeaderValue(value);
    }
}
