/*
 * Adapts a ReferenceCountedBuffer2 to JBoss Marshalling's ByteOutput so a marshaller can write
 * into it. Array writes go to writeArray and writeBytesRange, and single-int writes go to
 * ensureMin. flush and close are empty, so closing the adapter leaves the buffer untouched;
 * getOutput returns it.
 */
package app.support;

import java.io.IOException;

import org.jboss.marshalling.ByteOutput;

public class MarshallingByteOutput
        implements ByteOutput {

    private final ReferenceCountedBuffer2 output;

    MarshallingByteOutput(ReferenceCountedBuffer2 output) {
        this.output = output;
    }

    @Override
    public void flush() throws IOException {
    }

    @Override
    public void write(int b) throws IOException {
        output.ensureMin(b);
    }

    @Override
    public void write(byte[] b) throws IOException {
        output.writeArray(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        output.writeBytesRange(b, off, len);
    }

    ReferenceCountedBuffer2 getOutput() {
        return output;
    }

    @Override
    public void close() throws IOException {
    }
}
