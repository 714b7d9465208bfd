package app.support;

import io.netty.util.concurrent.FastThreadLocal;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Supplies a fresh weak map keyed by {@link ChannelHandlerLike} subclasses.
 */
public final class WeakClassCounterStore extends FastThreadLocal<Map<Class<? extends ChannelHandlerLike>, Integer>> {
    @Override
    protected Map<Class<? extends ChannelHandlerLike>, Integer> initialValue() {
        // Each call returns a new map. Weak keys let classes be dropped when nothing else refers
        // to them; 32 is only the initial capacity.
        return new WeakHashMap<>(32);
    }
}
