package app.support;

import io.netty.bootstrap.ChannelInitializerExtension;
import io.netty.util.internal.SystemPropertyUtil;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.ServiceLoader;

/**
 * The channel initializer extensions a bootstrap applies (netty's ChannelInitializerExtensions):
 * none, unless the system property io.netty.bootstrap.extensions is "serviceload"; then those the
 * service loader finds, by ascending priority, cached for the last class loader asked.
 */
final class ServiceRegistry {
    private static volatile ServiceRegistry instance;

    private final boolean serviceLoad;
    private WeakReference<ClassLoader> cachedLoader;
    private Collection<ChannelExtension> cached;

    private ServiceRegistry(boolean serviceLoad) {
        this.serviceLoad = serviceLoad;
    }

    static ServiceRegistry getInstance() {
        ServiceRegistry registry = instance;
        if (registry == null) {
            synchronized (ServiceRegistry.class) {
                registry = instance;
                if (registry == null) {
                    String mode = SystemPropertyUtil.get(ChannelInitializerExtension.EXTENSIONS_SYSTEM_PROPERTY);
                    registry = new ServiceRegistry("serviceload".equalsIgnoreCase(mode));
                    instance = registry;
                }
            }
        }
        return registry;
    }

    synchronized Collection<ChannelExtension> forClassLoader(ClassLoader loader) {
        if (!serviceLoad) {
            return Collections.emptyList();
        }
        ClassLoader last = cachedLoader == null ? null : cachedLoader.get();
        if (last == null || last != loader) {
            List<ChannelExtension> found = new ArrayList<ChannelExtension>();
            for (ChannelExtension extension : ServiceLoader.load(ChannelExtension.class, loader)) {
                found.add(extension);
            }
            Collections.sort(found, (a, b) -> Double.compare(a.priority(), b.priority()));
            cached = Collections.unmodifiableList(found);
            cachedLoader = new WeakReference<ClassLoader>(loader);
        }
        return cached;
    }
}
