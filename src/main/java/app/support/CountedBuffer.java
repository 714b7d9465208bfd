/*
 * Declares a reference-counted region that reports its count, position and bytes transferred, and
 * writes itself to a channel; retain and touch are narrowed to return CountedBuffer so calls
 * chain.
 */
package app.support;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public interface CountedBuffer extends ReferenceCounted {
    long count();

    long position();

    long bytesTransferred();

    CountedBuffer retain();

    CountedBuffer retain(int incrementation);

    @Deprecated
    long transferred();

    long transferTo(WritableByteChannel target, long position) throws IOException;

    CountedBuffer touch();

    CountedBuffer touch(Object hint);
}
