/*
 * Decodes one SOCKS5 command request and then passes any following bytes through, using a
 * three-state machine. In INIT it reads the version, the command type, a reserved byte and a
 * SeverityLevel byte, lets the resolver read the host, then reads a port. It then emits a
 * SocksCommandRequest and moves to SUCCESS, after which each call only forwards readable bytes.
 * Any exception moves the decoder to FAILURE and emits a CONNECT request whose state carries the
 * error. Input is dropped from then on.
 */
package app.support;

import io.netty.handler.codec.DecoderException;
import io.netty.handler.codec.socksx.SocksVersion;

import java.util.List;

/**
 * Decodes a SOCKS5 command request.
 */
public class Socks5CommandDecoder extends StateDecoder<Socks5CommandDecoder.State> {
    /**
     * Reads the host from the buffer according to the SeverityLevel. It is fixed for the decoder's
     * lifetime, and the constructor rejects null.
     */
    private final StringResolver resolver;

    /**
     * Creates a new instance with the default decoding configuration.
     */
    public Socks5CommandDecoder() {
        this(StringResolver.DEFAULT);
    }

    /**
     * Creates a new instance with the specified decoding configuration.
     */
    public Socks5CommandDecoder(StringResolver resolver) {
        super(State.INIT);
        this.resolver = Preconditions2.checkNotNull(resolver, StringTable.decode(17669));
    }

    /**
     * Reuses a DecoderException as it is and wraps any other cause. It then switches to FAILURE so
     * later calls emit nothing. Finally it emits a CONNECT request with port 1 whose state holds
     * the failure, so the error travels downstream as a message instead of an exception.
     */
    private void failDecoding(List<Object> out, Exception cause) {
        final DecoderException decoderException;
        if (cause instanceof DecoderException) {
            decoderException = (DecoderException) cause;
        } else {
            decoderException = new DecoderException(cause);
        }
        checkpoint(State.FAILURE);

        final SocksCommandRequest dummyMessage = new SocksCommandRequest(SocksCommandType.CONNECT,
                SeverityLevel.LOW, StringTable.decode(17670), 1);
        dummyMessage.setState(SignalResult.failure(decoderException));
        out.add(dummyMessage);
    }

    @Override
    public void decode(ChannelContext3 ctx, ReferenceCountedBuffer2 in, List<Object> out) throws Exception {
        try {
            switch (state()) {
                case INIT: {
                    final byte version = in.readByte();
                    // Anything other than the SOCKS5 version byte aborts with a DecoderException
                    // that reports both the received and the expected values.
                    if (version != SocksVersion.SOCKS5.byteValue()) {
                        throw new DecoderException(
                                StringTable.decode(17671) + version + StringTable.decode(17672) +
                                        SocksVersion.SOCKS5.byteValue() + ')');
                    }

                    final SocksCommandType type = SocksCommandType.fromByte(in.readByte());
                    // skip the reserved byte
                    in.slice(1);

                    final SeverityLevel severityLevel = SeverityLevel.fromValue(in.readByte());
                    final String host = resolver.resolve(severityLevel, in);

                    final int port = BufferUtil.readUnsignedShort(in);

                    out.add(new SocksCommandRequest(type, severityLevel, host, port));
                    checkpoint(State.SUCCESS);
                    break;
                }
                // After a request has been decoded, each later call skips parsing and falls
                // through to forwarding bytes.
                case SUCCESS:
                    break;
                case FAILURE: {
                    // Returns early after a failure, so no bytes are ever forwarded once decoding
                    // has failed.
                    in.slice(actualReadableBytes());
                    return;
                }
                default:
                    return;
            }
            // Pass on any bytes left after the request
            int readableBytes = actualReadableBytes();
            // Runs both right after INIT emits its request and on every SUCCESS call. When no
            // bytes remain, nothing is added.
            if (readableBytes > 0) {
                out.add(in.readSlice(readableBytes).retain());
            }
        } catch (Exception e) {
            // Every exception thrown while decoding, including one from the resolver, goes through
            // failDecoding instead of propagating to the caller.
            failDecoding(out, e);
        }
    }

    /**
     * Represents the current state of the decoder.
     */
    public enum State {
        /**
         * The initial state of the decoder.
         */
        INIT,

        /**
         * The state upon successful decoding.
         */
        SUCCESS,

        /**
         * The state upon encountering an error during decoding.
         */
        FAILURE
    }
}
