/*
 * Immutable set of connection options that builds a session handler, a request handler and a
 * RouteRequest describing the options. The handlers use different halves of the DualStateProvider:
 * getSession uses the secondary and getRequest the primary.
 */
package app.support;

import java.util.HashMap;

public class ClientConfig implements SourceProvider {

    private final int bufferSize;
    private final boolean secure;
    private final int timeout;
    private final boolean compressed;
    private final int retries;
    private final DualStateProvider provider;

    ClientConfig(int bufferSize, boolean secure, int timeout, boolean compressed, int retries,
                 DualStateProvider provider) {
        this.bufferSize = bufferSize;
        this.secure = secure;
        this.timeout = timeout;
        this.compressed = compressed;
        this.retries = retries;
        this.provider = provider;
    }

    @Override
    public HandlerConfig getSession() {
        return new EventFilter2(bufferSize, timeout, secure, provider.getSecondary());
    }

    @Override
    public ExtensionDecoderBase getRequest() {
        return new FrameFlowHandler(compressed, provider.getPrimary());
    }

    @Override
    public RouteRequest getRouteRequest() {

        HashMap<String, String> params = new HashMap<>(4);
        if (secure) {
            params.put(StringTable.decode(32021), null);
        }

        if (compressed) {
            params.put(StringTable.decode(32022), null);
        }

        // timeout and retries become parameters only when they differ from 15, so a value of 15
        // adds no entry. The secure and compressed flags appear as keys with null values.
        if (timeout != 15) {
            params.put(StringTable.decode(32023), Integer.toString(timeout));
        }

        if (retries != 15) {
            params.put(StringTable.decode(32024), Integer.toString(retries));
        }

        return new RouteRequest(StringTable.decode(32025), params);
    }

    /**
     * Returns a fixed status of 4 whatever the options are.
     */
    @Override
    public int getStatus() {
        return 4;
    }
}
