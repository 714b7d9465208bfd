/*
 * Finds ModuleEntry implementations with ServiceLoader for a class loader and keeps the result
 * until a different loader is requested. loadModules is synchronized, so the cached loader and
 * list are read and replaced together. The loader is held only weakly, and once it is collected
 * the next call discovers again. Found entries are sorted with ByValueComparator and returned as
 * an unmodifiable list, or as an empty list when none are found.
 */
package app.support;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.ServiceLoader;

/**
 * A {@link ModuleRegistry} that discovers {@link ModuleEntry} implementations with {@link ServiceLoader}.
 */
public final class PluginRegistry extends ModuleRegistry {

    /**
     * When false, loadModules hands out an empty list, although discovery and logging still run on
     * each reload.
     */
    private final boolean cacheEnabled;
    private Collection<ModuleEntry> services;
    private WeakReference<ClassLoader> loaderRef;

    PluginRegistry(boolean cacheEnabled) {
        super(null);
        this.cacheEnabled = cacheEnabled;
    }

    private static Collection<ModuleEntry> loadServices(boolean cacheEnabled,
                                                                 ClassLoader loader) {
        List<ModuleEntry> servicesLocal = new ArrayList<ModuleEntry>();
        ServiceLoader<ModuleEntry> serviceLoader = ServiceLoader.load(ModuleEntry.class, loader);
        // Iterating the ServiceLoader instantiates providers lazily. A provider that cannot be
        // loaded surfaces here as a ServiceConfigurationError.
        for (ModuleEntry serviceHolder : serviceLoader) {
            servicesLocal.add(serviceHolder);
        }

        if (!servicesLocal.isEmpty()) {
            Collections.sort(servicesLocal, new ByValueComparator());
            ModuleRegistry.logger.info(StringTable.decode(37227), ModuleEntry.class.getSimpleName(), cacheEnabled ?
                               StringTable.decode(37226) : StringTable.decode(37225), servicesLocal);
            return Collections.unmodifiableList(servicesLocal);
        }
        ModuleRegistry.logger.debug(StringTable.decode(37228), ModuleEntry.class.getSimpleName(), cacheEnabled ?
                                                                                              StringTable.decode(37226) : StringTable.decode(37225));
        return Collections.emptyList();
    }

    @Override
    public synchronized Collection<ModuleEntry> loadModules(ClassLoader loader) {
        Reference<ClassLoader> ref = loaderRef;
        ClassLoader contextLoader = ref == null? null : ref.get();
        // Reloads when nothing was cached, when the cached loader was collected, or when a
        // different loader is passed. The comparison is by identity, so two distinct loaders never
        // share a result.
        if (contextLoader == null || contextLoader != loader) {
            Collection<ModuleEntry> localServices = loadServices(cacheEnabled, loader);
            this.loaderRef = new WeakReference<ClassLoader>(loader);
            // The loader reference is stored even with caching disabled. Repeated calls with the
            // same loader then return the empty list without discovering again.
            this.services = !cacheEnabled?
                            Collections.<ModuleEntry> emptyList() : localServices;
        }
        return services;
    }
}
