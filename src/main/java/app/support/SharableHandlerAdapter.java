/*
 * Base handler with empty add and remove hooks that passes caught exceptions on to the next
 * handler through the context. isSharable reports whether the runtime class carries the Sharable
 * annotation, and caches the answer per class in Netty's per-thread map.
 */
package app.support;

import io.netty.util.internal.InternalThreadLocalMap;

import java.util.Map;

public abstract class SharableHandlerAdapter implements ChannelHandlerLike {
    boolean added;

    @Override
    public void handlerAdded(ChannelContext3 ctx) throws Exception {
    }

    @Override
    public void handlerRemoved(ChannelContext3 ctx) throws Exception {
    }

    @Deprecated
    @HandlerMask.Skip
    @Override
    public void exceptionCaught(ChannelContext3 ctx, Throwable cause) throws Exception {
        ctx.fireExceptionCaught(cause);
    }

    /**
     * Throws IllegalStateException naming the runtime class when that class is marked Sharable.
     */
    protected void checkNotSharable() {
        if (isSharable()) {
            throw new IllegalStateException(StringTable
                    .decode(51392) + getClass().getName() + StringTable.decode(51393));
        }
    }

    /**
     * The cache is per thread, so each thread does the annotation lookup once per class. Because
     * getClass() is used, the subclass's annotation is what counts.
     */
    public boolean isSharable() {
        Class clazz = getClass();
        Map cache = InternalThreadLocalMap.get().handlerSharableCache();
        Boolean sharable = (Boolean) cache.get(clazz);
        if (sharable == null) {
            sharable = clazz.isAnnotationPresent(ChannelHandlerLike.Sharable.class);
            cache.put(clazz, sharable);
        }
        return sharable;
    }
}
