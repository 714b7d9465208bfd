package com.huawei.hms.framework.network.grs;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for the HMS GRS response parser: {"service": {"key": "url"}} to nested maps; empty or
 * malformed JSON gives an empty map.
 */
public final class a {
    private a() {
    }

    public static Map<String, Map<String, String>> a(String json) {
        Map<String, Map<String, String>> services = new HashMap<>();
        if (json == null || json.isEmpty()) {
            return services;
        }
        try {
            JSONObject root = new JSONObject(json);
            for (Iterator<String> names = root.keys(); names.hasNext(); ) {
                String name = names.next();
                JSONObject entries = root.optJSONObject(name);
                Map<String, String> urls = new HashMap<>();
                if (entries != null) {
                    for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        urls.put(key, entries.optString(key));
                    }
                }
                services.put(name, urls);
            }
        } catch (JSONException e) {
            services.clear();
        }
        return services;
    }
}
