package app.support;

import io.netty.handler.codec.http.cookie.ClientCookieEncoder;
import io.netty.handler.codec.http.cookie.Cookie;

/**
 * @deprecated Static wrapper that delegates to netty's lax {@link ClientCookieEncoder}.
 */
@Deprecated
public final class Joiner {
    /**
     * Cannot be instantiated. Every overload forwards to the shared ClientCookieEncoder.LAX instance.
     */
    private Joiner() {
    }

    @Deprecated
    public static String join(Cookie left) {
        return ClientCookieEncoder.LAX.encode(left);
    }

    @Deprecated
    public static String join(Iterable<Cookie> left) {
        return ClientCookieEncoder.LAX.encode(left);
    }

    @Deprecated
    public static String join(String left, String right) {
        return ClientCookieEncoder.LAX.encode(left, right);
    }

    @Deprecated
    public static String join(Cookie... left) {
        // Passes the varargs array through unchanged.
        return ClientCookieEncoder.LAX.encode(left);
    }
}
