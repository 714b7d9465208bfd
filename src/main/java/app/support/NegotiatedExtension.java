package app.support;

/**
 * The deflate-frame extension a client accepted (netty's DeflateFrameClientExtensionHandshaker
 * extension): RSV1, a frame encoder at the given level with window 15 and context kept, and a
 * frame decoder keeping its context.
 */
final class NegotiatedExtension implements ApiCallContext {
    private final int level;
    private final DualStateProvider filters;

    NegotiatedExtension(int level, DualStateProvider filters) {
        this.level = level;
        this.filters = filters;
    }

    @Override
    public int getStatus() {
        return 4;
    }

    @Override
    public HandlerConfig getSession() {
        return new FilterHandler(level, 15, false, filters.getSecondary());
    }

    @Override
    public ExtensionDecoderBase getRequest() {
        return new TypeFlagFilter(false, filters.getPrimary());
    }
}
