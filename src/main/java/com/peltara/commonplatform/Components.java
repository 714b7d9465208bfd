package com.peltara.commonplatform;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The SDK's component registry: the SDK's public API registers its component graph at start,
 * and each part looks up the component interface it needs with from(Class).
 */
public final class Components {
    private static final CopyOnWriteArrayList<Object> components = new CopyOnWriteArrayList<>();

    private Components() {
    }

    public static void register(Object component) {
        components.add(0, component);
    }

    public static <T> T from(Class<T> type) {
        for (Object component : components) {
            if (type.isInstance(component)) {
                return type.cast(component);
            }
        }
        throw new IllegalStateException("No component registered for " + type.getName());
    }
}
