package app.support;

import io.netty.util.concurrent.FastThreadLocal;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Per-thread state shared by the networking code: the type-matcher caches of
 * {@link TypeResolver}, one reusable StringBuilder, and the re-entry depth of local-channel
 * flushes. Each thread gets its own instance from {@link #current()}, so nothing here is locked.
 */
public final class ThreadLocalBuilders {

    private static final int BUILDER_INITIAL_SIZE = 1024;
    private static final int BUILDER_MAX_SIZE = 4 * 1024;

    private static final FastThreadLocal<ThreadLocalBuilders> CURRENT = new FastThreadLocal<ThreadLocalBuilders>() {
        @Override
        protected ThreadLocalBuilders initialValue() {
            return new ThreadLocalBuilders();
        }
    };

    private Map<Class<?>, TypeResolver> typeResolverCache;
    private Map<Class<?>, Map<String, TypeResolver>> typeArgumentCache;
    private StringBuilder sharedBuilder;
    private int depth;

    private ThreadLocalBuilders() {
    }

    public static ThreadLocalBuilders current() {
        return CURRENT.get();
    }

    public Map<Class<?>, TypeResolver> typeResolverCache() {
        if (typeResolverCache == null) {
            typeResolverCache = new IdentityHashMap<Class<?>, TypeResolver>();
        }
        return typeResolverCache;
    }

    public Map<Class<?>, Map<String, TypeResolver>> typeArgumentCache() {
        if (typeArgumentCache == null) {
            typeArgumentCache = new IdentityHashMap<Class<?>, Map<String, TypeResolver>>();
        }
        return typeArgumentCache;
    }

    /**
     * This thread's builder, emptied. A builder that grew past 4 KiB is shrunk back first. The
     * caller must be done with it before anything else on the thread asks for it again.
     */
    public StringBuilder sharedBuilder() {
        StringBuilder sb = sharedBuilder;
        if (sb == null) {
            sb = sharedBuilder = new StringBuilder(BUILDER_INITIAL_SIZE);
        } else if (sb.capacity() > BUILDER_MAX_SIZE) {
            sb.setLength(BUILDER_INITIAL_SIZE);
            sb.trimToSize();
        }
        sb.setLength(0);
        return sb;
    }

    public int depth() {
        return depth;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }
}
