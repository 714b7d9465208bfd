/*
 * Gives each thread its own HttpHeaderDateFormat, made on that thread's first get, because the
 * underlying date format is not thread-safe.
 */
package app.support;

import io.netty.util.concurrent.FastThreadLocal;
import io.netty.handler.codec.http.HttpHeaderDateFormat;

public final class HttpDateFormatHolder extends FastThreadLocal<HttpHeaderDateFormat> {
    @Override
    protected HttpHeaderDateFormat initialValue() {
        return HttpHeaderDateFormat.get();
    }
}
