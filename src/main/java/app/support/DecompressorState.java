package app.support;

import io.netty.handler.codec.http2.Http2Error;
import io.netty.handler.codec.http2.Http2Exception;

/**
 * A stream's decompression state (netty's DelegatingDecompressorFrameListener.Http2Decompressor),
 * written from its callers ({@link DelegatingDecompressorFrameListener},
 * {@link Http2FlowControllerWrapper}): the stream's embedded decompressor and the compressed and
 * decompressed bytes not yet returned to flow control, so that decompressed bytes consumed by the
 * listener can be returned as the share of compressed bytes they came from.
 */
final class DecompressorState {
    private final EncoderConfig decompressor;
    private int compressed;
    private int decompressed;

    DecompressorState(EncoderConfig decompressor) {
        this.decompressor = decompressor;
    }

    EncoderConfig decompressor() {
        return decompressor;
    }

    void incrementCompressedBytes(int delta) {
        assert delta >= 0;
        compressed += delta;
    }

    void incrementDecompressedBytes(int delta) {
        assert delta >= 0;
        decompressed += delta;
    }

    /**
     * Turns decompressed bytes that were consumed into the compressed bytes to return to flow
     * control (netty's consumeBytes): the same share of what is still held, rounded up.
     */
    int adjustForDecompression(int streamId, int decompressedBytes) throws Http2Exception {
        if (decompressedBytes < 0) {
            throw new IllegalArgumentException("decompressedBytes: " + decompressedBytes + " (expected: >= 0)");
        }
        if (decompressed - decompressedBytes < 0) {
            throw Http2Exception.streamError(streamId, Http2Error.INTERNAL_ERROR,
                    "Attempting to return too many bytes for stream %d. decompressed: %d decompressedBytes: %d",
                    streamId, decompressed, decompressedBytes);
        }
        double consumedRatio = decompressedBytes / (double) decompressed;
        int consumedCompressed = Math.min(compressed, (int) Math.ceil(compressed * consumedRatio));
        if (compressed - consumedCompressed < 0) {
            throw Http2Exception.streamError(streamId, Http2Error.INTERNAL_ERROR,
                    "overflow when converting decompressed bytes to compressed bytes for stream %d."
                            + "decompressedBytes: %d decompressed: %d compressed: %d consumedCompressed: %d",
                    streamId, decompressedBytes, decompressed, compressed, consumedCompressed);
        }
        decompressed -= decompressedBytes;
        compressed -= consumedCompressed;
        return consumedCompressed;
    }
}
