package app.support;

/**
 * The permessage-deflate extension a client accepted (netty's PerMessageDeflateClientExtensionHandshaker
 * extension): RSV1, an encoder at the negotiator's compression level with the client window and
 * context takeover, and a decoder with the server's context takeover.
 */
final class ExtensionInstance implements ApiCallContext {
    private final PerMessageDeflateExtension negotiator;
    private final boolean serverNoContext;
    private final int serverWindowSize;
    private final boolean clientNoContext;
    private final int clientWindowSize;
    private final DualStateProvider filters;

    ExtensionInstance(PerMessageDeflateExtension negotiator, boolean serverNoContext, int serverWindowSize,
                      boolean clientNoContext, int clientWindowSize, DualStateProvider filters) {
        this.negotiator = negotiator;
        this.serverNoContext = serverNoContext;
        this.serverWindowSize = serverWindowSize;
        this.clientNoContext = clientNoContext;
        this.clientWindowSize = clientWindowSize;
        this.filters = filters;
    }

    @Override
    public int getStatus() {
        return 4;
    }

    @Override
    public HandlerConfig getSession() {
        return new EventFilter2(negotiator.compressionLevel, clientWindowSize, clientNoContext, filters.getSecondary());
    }

    @Override
    public ExtensionDecoderBase getRequest() {
        return new FrameFlowHandler(serverNoContext, filters.getPrimary());
    }
}
