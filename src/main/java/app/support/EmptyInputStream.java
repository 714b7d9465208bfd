package app.support;

import java.io.InputStream;

/**
 * The input a closed stream channel reads from (netty's OioByteStreamChannel CLOSED_IN): always at
 * its end.
 */
final class EmptyInputStream extends InputStream {
    @Override
    public int read() {
        return -1;
    }
}
