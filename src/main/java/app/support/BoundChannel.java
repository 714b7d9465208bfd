/*
 * Exposes an HTTP/2 stream handle whose state and id come from an attached Http2Stream2 once bind
 * has run. Before binding it reports IDLE and returns arrivalTimeNs as its id. bind also stores
 * this object as a property of the stream under the given connection key.
 */
package app.support;

import io.netty.handler.codec.http2.Http2FrameStream;
import io.netty.handler.codec.http2.Http2Stream;

public class BoundChannel implements Item, Http2FrameStream {
    NetworkChannel2 channel;
    /**
     * Starts at -1; used as the id only while no stream is bound.
     */
    volatile int arrivalTimeNs = -1;
    private volatile Http2Stream2 stateMachine;
    final ResourceState closeFuture = ResourceState.stateOf(this);
    final ResourceState writeFuture = ResourceState.writabilityOf(this);

    BoundChannel() {
    }

    BoundChannel bind(Marker3 connection, Http2Stream2 streamState) {
        stateMachine = streamState;
        streamState.setProperty(connection, this);
        return this;
    }

    @Override
    public Http2Stream2.State getState() {
        // Reads the volatile field once, so the null check and the call use the same reference.
        Http2Stream2 machine = stateMachine;
        return machine == null ? Http2Stream2.State.IDLE : machine.getState();
    }

    @Override
    public int getSize() {
        Http2Stream2 machine = stateMachine;
        return machine == null ? arrivalTimeNs : machine.id();
    }

    @Override
    public int id() {
        return getSize();
    }

    @Override
    public Http2Stream.State state() {
        // Maps by enum constant name, so each Http2Stream2.State name must exist in
        // Http2Stream.State or valueOf throws IllegalArgumentException.
        return Http2Stream.State.valueOf(getState().name());
    }

    @Override
    public String toString() {
        return String.valueOf(getSize());
    }
}
