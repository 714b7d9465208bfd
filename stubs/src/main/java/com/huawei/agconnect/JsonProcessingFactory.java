package com.huawei.agconnect;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the AppGallery Connect config-processor registry: processors by config path.
 */
public final class JsonProcessingFactory {
    private static final Map<String, JsonProcessor> PROCESSORS = new HashMap<>();

    private JsonProcessingFactory() {
    }

    public static synchronized void registerProcessor(String path, JsonProcessor processor) {
        PROCESSORS.put(path, processor);
    }

    public static synchronized JsonProcessor getProcessor(String path) {
        return PROCESSORS.get(path);
    }

    /** Computes a config value from the options. */
    public interface JsonProcessor {
        String processOption(AGConnectOptions options);
    }
}
