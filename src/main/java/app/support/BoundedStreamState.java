/*
 * Subclass of StreamFlowController that keeps its own reference to the encoder and changes byte
 * consumption: its consumeAndUpdate returns false without touching state, while consumeBytes runs
 * the parent's consume and then the parent's update.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Exception;

public final class BoundedStreamState extends StreamFlowController {

    /**
     * The same encoder object that the constructor also passes to the parent.
     */
    final StreamEncoder connection2;

    public BoundedStreamState(StreamEncoder connection, Http2Stream2 context, int maxMessageSize){
        super(connection, context, maxMessageSize);
        connection2 = connection;
    }

    @Override
    public boolean consumeAndUpdate(int numOfBytes) throws Http2Exception {
        return false;
    }

    @Override
    public void consumeBytes(int numBytes) throws Http2Exception {
        // Calls the parent's update directly, bypassing the override above.
        super.consumeBytes(numBytes);
        super.consumeAndUpdate(numBytes);
    }
}
