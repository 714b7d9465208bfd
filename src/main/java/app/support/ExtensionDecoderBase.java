package app.support;

/**
 * Base of the WebSocket extension decoders: each decodes the inbound frames it accepts into the
 * frames that go on in their place.
 */
public abstract class ExtensionDecoderBase extends MessageToMessageEncoderBase<ContentHolderBase> {
}
