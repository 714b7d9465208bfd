package app.support;

import io.netty.util.internal.logging.InternalLogger;
import java.util.Collection;

/**
 * The channel-initializer extensions to apply: none (EmptyModuleRegistry), or those the
 * ServiceLoader of a class loader finds (PluginRegistry).
 */
public abstract class ModuleRegistry {
    static final InternalLogger logger = LoggerFactory2.getLogger(ModuleRegistry.class);

    /**
     * Only the two registries of this package extend it; the marker is not read.
     */
    ModuleRegistry(StubHolderA marker) {
    }

    /**
     * The extensions that apply for the given class loader.
     */
    public abstract Collection<ModuleEntry> loadModules(ClassLoader classLoader);
}
