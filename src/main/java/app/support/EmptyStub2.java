package app.support;

import java.util.Collections;
import java.util.List;

/**
 * Shared singleton: sslSessionMapper and headerOptions always throw, while sslEngineWrapper and protocols return fixed
 * empty results.
 */
public final class EmptyStub2 implements ScreenComponent {
    public static final EmptyStub2 INSTANCE = new EmptyStub2();

    /**
     * One handler instance is reused for every sslEngineWrapper call.
     */
    private static final SslEngineWrapper EMPTY_HANDLER = new NoOpSslEngineWrapper();

    private EmptyStub2() {
    }

    @Override
    public SslSessionMapper sslSessionMapper() {
        throw new UnsupportedOperationException(StringTable.decode(69608));
    }

    @Override
    public ProtocolSelectorFactory headerOptions() {
        throw new UnsupportedOperationException(StringTable.decode(69609));
    }

    @Override
    public SslEngineWrapper sslEngineWrapper() {
        return EMPTY_HANDLER;
    }

    @Override
    public List<String> protocols() {
        return Collections.emptyList();
    }
}
