package app.support;

/**
 * Base of the WebSocket extension encoders: each encodes the outbound frames it accepts into the
 * frames that go on in their place.
 */
public abstract class HandlerConfig extends MessageEncoder7<ContentHolderBase> {
}
