package com.peltara.metronclient;

import app.support.ValueProvider2;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * The sender configs by event class. Each config is built when it is asked for, from the provider
 * registered for its class.
 */
public final class MetronSenderConfigProvider {
    public final Map<Class<?>, Supplier<MetronSenderConfig>> map = new HashMap<>();

    public MetronSenderConfigProvider(Map<Class<?>, ValueProvider2> configs) {
        for (Map.Entry<Class<?>, ValueProvider2> entry : configs.entrySet()) {
            ValueProvider2 provider = entry.getValue();
            map.put(entry.getKey(), () -> (MetronSenderConfig) provider.get());
        }
    }
}
