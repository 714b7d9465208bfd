/*
 * Reads and sets an int window size; setting the size may throw Http2Exception.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Exception;

public interface WindowController2 {
    void setWindowSize(int size) throws Http2Exception;

    int getWindowSize();
}
