package app.support;

import java.util.Set;

/**
 * The deprecated cookie contract of the HTTP codec (netty's {@code io.netty.handler.codec.http.Cookie}):
 * the {@link SortableItem} cookie plus the legacy note, host, priority and port attributes, each with
 * a getter under two names. Written from its implementer {@link PortRangeConfig}.
 */
@Deprecated
public interface LegacyCookie extends SortableItem {
    String getHost();

    String host();

    void setHost(String host);

    String getNote();

    String note();

    void setNote(String note);

    int getPriority();

    int priority();

    void setPriority(int priority);

    Set<Integer> getPorts();

    Set<Integer> ports();

    void setPorts(int... ports);

    void setPorts(Iterable<Integer> ports);

    String key();

    String label();

    String subtitle();

    String description();

    long timestamp();
}
