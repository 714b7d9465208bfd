/*
 * Gives a FileInputStream mark and reset by saving and restoring its channel position, so any
 * amount read after mark can be rewound. readlimit is ignored.
 */
package com.peltara.utils;

import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public final class RewindableFileStream extends FilterInputStream {
    public final FileChannel channel;

    public long markPosition;

    public RewindableFileStream(FileInputStream fileStream) {
        super(fileStream);

        markPosition = -1;
        channel = fileStream.getChannel();
    }

    @Override
    public synchronized void mark(int readlimit) {
        try {
            markPosition = channel.position();
        } catch (IOException e) {
            // -1 means unmarked, so after a failed position query the next reset throws.
            markPosition = -1;
        }
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized void reset() throws IOException {
        if (markPosition != -1) {
            // The wrapped stream reads from this channel's position, so moving it rewinds the
            // reads.
            channel.position(markPosition);
        } else {
            throw new IOException("not marked");
        }
    }
}
