package app.support;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The record stream of one {@link PcapWriter} (netty's pcap PcapWriter): writes the pcap global
 * header unless the writer's output is shared or the header is turned off, then one record header
 * and packet per record; a shared output is written and flushed under its lock and never closed.
 */
final class PcapContext implements Closeable {
    private static final byte[] GLOBAL_HEADER = {-95, -78, -61, -44, 0, 2, 0, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -1, -1, 0, 0, 0, 1};

    private final PcapWriter writer;
    private final OutputStream output;

    PcapContext(PcapWriter writer) throws IOException {
        this.writer = writer;
        this.output = writer.getOutput();
        if (writer.isCaptureAll() && !writer.isReverse()) {
            output.write(GLOBAL_HEADER);
        }
    }

    void writeRecord(ReferenceCountedBuffer2 header, ReferenceCountedBuffer2 packet) throws IOException {
        long now = System.currentTimeMillis();
        header.writeInt((int) (now / 1000L));
        header.writeInt((int) (now % 1000L * 1000L));
        header.writeInt(packet.readableBytes());
        header.writeInt(packet.readableBytes());
        if (writer.isReverse()) {
            synchronized (output) {
                copy(header);
                copy(packet);
            }
        } else {
            copy(header);
            copy(packet);
        }
    }

    private void copy(ReferenceCountedBuffer2 buf) throws IOException {
        int length = buf.readableBytes();
        buf.getStreamAt(buf.readerIndex(), output, length);
        buf.skipBytes(length);
    }

    @Override
    public void close() throws IOException {
        if (writer.getState() == State.CLOSED) {
            return;
        }
        if (writer.isReverse()) {
            synchronized (output) {
                output.flush();
            }
        } else {
            output.flush();
            output.close();
        }
        writer.markClosed();
    }
}
