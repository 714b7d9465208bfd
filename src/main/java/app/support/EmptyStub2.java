package app.support;

import java.util.Collections;
import java.util.List;

/**
 * Shared singleton: screenA and screenB always throw, while screenC and getItems return fixed
 * empty results.
 */
public final class EmptyStub2 implements ScreenComponent {
    public static final EmptyStub2 INSTANCE = new EmptyStub2();

    /**
     * One handler instance is reused for every screenC call.
     */
    private static final SslEngineWrapper EMPTY_HANDLER = new NoOpSslEngineWrapper();

    private EmptyStub2() {
    }

    @Override
    public SslSessionMapper screenA() {
        throw new UnsupportedOperationException(StringTable.decode(69608));
    }

    @Override
    public HeaderOptions screenB() {
        throw new UnsupportedOperationException(StringTable.decode(69609));
    }

    @Override
    public SslEngineWrapper screenC() {
        return EMPTY_HANDLER;
    }

    @Override
    public List<String> getItems() {
        return Collections.emptyList();
    }
}
