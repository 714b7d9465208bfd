/*
 * Compresses outgoing buffers with a Brotli encoder that writes its output back into this channel.
 * writeAndFlush picks a fresh output buffer, feeds the input to the encoder and flushes it, so the
 * compressed bytes land in that buffer through write. finish closes the encoder into one last
 * buffer and sends it through the context with the given promise, while close only queues an
 * ExecuteTask on the context's executor.
 */
package app.support;

import com.aayushatharva.brotli4j.encoder.BrotliEncoderChannel;
import com.aayushatharva.brotli4j.encoder.Encoder;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.WritableByteChannel;

public final class BrotliWriteChannel implements WritableByteChannel {
    private boolean closed;
    /**
     * Output target for write; selectBuffer replaces it before each writeAndFlush and finish.
     */
    ReferenceCountedBuffer2 buffer;
    private final BrotliEncoderChannel encoder;
    private final ChannelContext3 context;

    BrotliWriteChannel(Encoder.Parameters parameters, ChannelContext3 channelContext3) throws IOException {
        // Passing this as the encoder's sink is what routes compressed output into write.
        this.encoder = new BrotliEncoderChannel(this, parameters);
        this.context = channelContext3;
    }

    final void writeAndFlush(ReferenceCountedBuffer2 referenceCountedBuffer2, boolean z) throws Exception {
        try {
            selectBuffer(z);
            ByteBuffer nioBuffer = BufferChecksums.toNioBuffer(referenceCountedBuffer2);
            int position = nioBuffer.position();
            this.encoder.write(nioBuffer);
            // The input is advanced by what the encoder consumed: position 0 before and 100 after
            // passes 100.
            referenceCountedBuffer2.slice(nioBuffer.position() - position);
            this.encoder.flush();
        } catch (Exception e) {
            // On failure the input is released before the exception is rethrown.
            ReferenceCountUtil.release3(referenceCountedBuffer2);
            throw e;
        }
    }

    private void selectBuffer(boolean z) {
        if (z) {
            this.buffer = this.context.alloc().ioBuffer();
        } else {
            this.buffer = this.context.alloc().buffer();
        }
    }

    public void finish(ChannelPromise channelPromise) throws IOException {
        if (this.closed) {
            return;
        }
        // A fresh buffer receives the final bytes emitted while the encoder closes.
        selectBuffer(true);
        try {
            this.encoder.close();
            // Set only after a successful close, so after a failure isOpen still reports true, and
            // a second finish after success returns early.
            this.closed = true;
        } catch (Exception e) {
            channelPromise.setFailure(e);
            ReferenceCountUtil.release3(this.buffer);
            // Nothing is written on failure; the buffer is released.
            return;
        }
        this.context.writeAndFlush(this.buffer, channelPromise);
    }

    @Override
    public void close() {
        ChannelPromise newPromise = this.context.newPromise();
        this.context.executor().execute(new ExecuteTask(this, newPromise));
    }

    @Override // java.nio.channels.Channel
    public boolean isOpen() {
        return !this.closed;
    }

    @Override
    public int write(ByteBuffer byteBuffer) throws IOException {
        // Once finish has closed the encoder, any further write throws ClosedChannelException.
        if (isOpen()) {
            return this.buffer.writeNioBufferLE(byteBuffer).writerIndex();
        }
        throw new ClosedChannelException();
    }
}
