package app.support;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.ClosedChannelException;

/**
 * The output a closed stream channel writes to (netty's OioByteStreamChannel CLOSED_OUT): every
 * write fails as on a closed channel.
 */
final class NullOutputStream extends OutputStream {
    @Override
    public void write(int b) throws IOException {
        throw new ClosedChannelException();
    }
}
