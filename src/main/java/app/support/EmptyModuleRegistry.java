/*
 * ModuleRegistry that yields no modules: loadModules returns an empty list for any class loader.
 */
package app.support;

import java.util.Collection;
import java.util.Collections;

public final class EmptyModuleRegistry extends ModuleRegistry {
    private EmptyModuleRegistry() {
        super(null);
    }

    @Override
    public Collection<ModuleEntry> loadModules(ClassLoader classLoader) {
        return Collections.emptyList();
    }

    /**
     * The marker argument is ignored; this constructor only gives other code a way to reach the
     * private constructor.
     */
    public EmptyModuleRegistry(StubHolderA marker) {
        this();
    }
}
