package com.huawei.agconnect.config.impl;

import android.content.Context;

import com.huawei.agconnect.AGCRoutePolicy;
import com.huawei.agconnect.JsonProcessingFactory;
import com.huawei.agconnect.config.AGConnectServicesConfig;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AppGallery Connect services config read from the assets: values by
 * '/'-separated path (or from the processor registered for the path) in agconnect-services.json; no file gives no values. The route policy is
 * UNKNOWN (no region is configured here).
 */
public class b extends AGConnectServicesConfig {
    private final Context context;
    private JSONObject json;

    public b(Context context) {
        this.context = context;
    }

    /** Extra service registrars the config names: none here. */
    public List a() {
        return new ArrayList();
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public String getIdentifier() {
        return "DEFAULT_INSTANCE";
    }

    @Override
    public AGCRoutePolicy getRoutePolicy() {
        return AGCRoutePolicy.UNKNOWN;
    }

    @Override
    public synchronized String getString(String path) {
        JsonProcessingFactory.JsonProcessor processor = JsonProcessingFactory.getProcessor(path);
        if (processor != null) {
            return processor.processOption(this);
        }
        if (json == null) {
            json = read();
        }
        Object node = json;
        for (String key : path.split("/")) {
            if (!(node instanceof JSONObject)) {
                return null;
            }
            node = ((JSONObject) node).opt(key);
        }
        return node == null || node instanceof JSONObject ? null : String.valueOf(node);
    }

    private JSONObject read() {
        try (InputStream in = context.getAssets().open("agconnect-services.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new JSONObject(out.toString("UTF-8"));
        } catch (IOException | org.json.JSONException e) {
            return new JSONObject();
        }
    }
}
