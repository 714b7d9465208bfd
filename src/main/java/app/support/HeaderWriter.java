package app.support;

import java.util.Collection;

/**
 * Implementations list the header names they write in getHeaderNames.
 */
public interface HeaderWriter {
    Collection<CharSequence> getHeaderNames();

    void writeHeaders(ChannelContext3 ctx, FullRequest stream);

    boolean tryWriteHeaders(ChannelContext3 ctx, FullRequest stream, FrameWriter4 writer);
}
