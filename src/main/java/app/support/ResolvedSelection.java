package app.support;

/** The last resolved pair of {@link CachingLoader} (netty's SniHandler.Selection). */
final class ResolvedSelection {
    final HandlerSource value;
    final String key;

    ResolvedSelection(HandlerSource value, String key) {
        this.value = value;
        this.key = key;
    }
}
