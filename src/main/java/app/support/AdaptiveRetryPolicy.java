/*
 * Negotiates an extension over route requests: createRequestData offers one of two names, picked
 * by preferAlternate, with no parameters. accept answers a matching request with a
 * NegotiatedExtension built from this policy's level and provider. The level and provider are
 * fixed at construction and shared by every extension it returns.
 */
package app.support;

import app.support.aHf;

import java.util.Collections;

public final class AdaptiveRetryPolicy implements ExtensionNegotiator {
    private final int level;
    private final DualStateProvider provider;
    private final boolean preferAlternate;

    public AdaptiveRetryPolicy(int level, boolean preferAlternate) {
        this(level, preferAlternate, DualStateProvider.DEFAULT);
    }

    public AdaptiveRetryPolicy(int level, boolean preferAlternate, DualStateProvider provider) {
        // Only levels 0 through 9 pass; 10 or -1 throws, with the bad level in the message.
        if (level < 0 || level > 9) {
            throw new IllegalArgumentException(aHf.a(35672) + level + aHf.a(35673));
        }
        this.level = level;
        this.preferAlternate = preferAlternate;
        this.provider = Preconditions2.requireNonNull(provider, aHf.a(35671));
    }

    public AdaptiveRetryPolicy(boolean preferAlternate) {
        // With no level given, the level is 6 and the provider is DualStateProvider.DEFAULT.
        this(6, preferAlternate);
    }

    @Override // app.support.ExtensionNegotiator
    public RouteRequest createRequestData() {
        return new RouteRequest(this.preferAlternate ? aHf.a(35676) : aHf.a(35677), Collections.emptyMap());
    }

    @Override // app.support.ExtensionNegotiator
    public ApiCallContext accept(RouteRequest request) {
        String name = request.getName();
        // Only the two names checked here are accepted; any other name returns null.
        if (aHf.a(35674).equals(name) || aHf.a(35675).equals(request.getName())) {
            // A request that carries any parameter is declined with null, so only a bare name is
            // accepted.
            if (request.getParams().isEmpty()) {
                return new NegotiatedExtension(this.level, this.provider);
            }
            return null;
        }
        return null;
    }
}
