/*
 * Keeps a static registry of AGConnectInstance objects keyed by option identifier and runs a
 * one-time setup that fills it. a(Context) only proceeds while the registry is empty. It switches
 * to the application context, registers two route-policy JSON processors, discovers registrars
 * once into a static list, and force-creates the instance for the context's config. It then
 * records that instance's identifier as the default and calls a.a(). Each instance keeps its
 * options and two d holders, one built from the discovered list and one from a list the options
 * supply. Lookups that miss log a warning and return null.
 */
package com.huawei.agconnect.core.a;

import android.content.Context;
import android.util.Log;

import app.support.StringTable;

import com.huawei.agconnect.AGCRoutePolicy;
import com.huawei.agconnect.AGConnectInstance;
import com.huawei.agconnect.AGConnectOptions;
import com.huawei.agconnect.JsonProcessingFactory;
import com.huawei.agconnect.config.AGConnectServicesConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class b extends AGConnectInstance {

    /**
     * Maps option identifier to instance; every read and write happens inside a synchronized
     * static method, so the class lock guards it.
     */
    private static final Map b = new HashMap();

    /**
     * Discovered registrars, set at most once during setup and passed to every instance created
     * later; instances built earlier receive null.
     */
    private static List a_4;

    /**
     * Identifier of the instance made by setup; while it is null, a() looks up a fixed identifier
     * from the string table instead.
     */
    private static String c;

    private final AGConnectOptions d;

    /**
     * Holder built from the shared discovered list.
     */
    private final d e;

    /**
     * Holder that starts empty and is loaded only from options of the config impl type.
     */
    private final d f;

    public b(AGConnectOptions options) {
        String message = StringTable.get(49961);
        String tag = StringTable.get(49962);
        Log.d(tag, message);
        this.d = options;
        // Construction continues without a discovered list; the error log is the only signal.
        if (a_4 == null) {
            Log.e(tag, StringTable.get(49963));
        }
        d configHolder = new d(a_4, options.getContext());
        this.e = configHolder;
        d configHolder2 = new d(null, options.getContext());
        this.f = configHolder2;
        // Only options of this impl type can supply their own list, so other options leave this
        // holder empty.
        if (options instanceof com.huawei.agconnect.config.impl.b) {
            configHolder2.a(((com.huawei.agconnect.config.impl.b) options).a(), options.getContext());
        }
        Log.d(tag, StringTable.get(49964));
    }

    /**
     * Resolves the default instance and returns null, after logging, when none is registered under
     * that identifier.
     */
    public static AGConnectInstance a() {
        String identifier = c;
        if (identifier == null) {
            identifier = StringTable.get(49965);
        }
        return a(identifier);
    }

    public static AGConnectInstance a(AGConnectOptions options) {
        return a(options, false);
    }

    /**
     * With forceCreate, a fresh instance replaces any entry with the same identifier; setup uses
     * this so its instance is the one stored.
     */
    private static synchronized AGConnectInstance a(AGConnectOptions options, boolean forceCreate) {
        AGConnectInstance instance;
        Map map = b;
        instance = (AGConnectInstance) map.get(options.getIdentifier());
        if (instance == null || forceCreate) {
            instance = new b(options);
            map.put(options.getIdentifier(), instance);
        }
        return instance;
    }

    public static synchronized AGConnectInstance a(String identifier) {
        AGConnectInstance instance;
        instance = (AGConnectInstance) b.get(identifier);
        if (instance == null) {
            String specialIdentifier = StringTable.get(49966);
            // A miss on the default identifier gets its own warning; other misses log the
            // identifier, and both return null.
            if (specialIdentifier.equals(identifier)) {
                Log.w(StringTable.get(49967), StringTable.get(49968));
            } else {
                Log.w(StringTable.get(49969), StringTable.get(49970) + identifier);
            }
        }
        return instance;
    }

    public static synchronized void a(Context context) {
        Log.w(StringTable.get(49971), StringTable.get(49972));
        // Any registered instance, including one created earlier through a(AGConnectOptions),
        // turns this call into a no-op.
        if (b.size() > 0) {
            Log.w(StringTable.get(49973), StringTable.get(49974));
            return;
        }
        a(context, AGConnectServicesConfig.fromContext(context));
    }

    private static synchronized void a(Context context, AGConnectOptions options) {
        // Falls back to the given context when it has no application context.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            Log.w(StringTable.get(49975), StringTable.get(49976));
        } else {
            context = applicationContext;
        }
        b();
        // The list is never reset, so registrar discovery runs at most once per process.
        if (a_4 == null) {
            a_4 = new c(context).a();
        }
        a(options, true);
        // Recorded after creation, so later calls to a() resolve to this instance.
        c = options.getIdentifier();
        Log.i(StringTable.get(49977), StringTable.get(49978));
        a.a();
        Log.i(StringTable.get(49979), StringTable.get(49980));
    }

    // Registers processors that pick a config key by the route policy.
    private static void b() {
        JsonProcessingFactory.JsonProcessor processor = new JsonProcessingFactory.JsonProcessor() {
            @Override // com.huawei.agconnect.JsonProcessingFactory.JsonProcessor
            public String processOption(AGConnectOptions options) {
                String key;
                // Each of the four route policies selects its own key; any other policy returns
                // null without reading the options.
                if (options.getRoutePolicy().equals(AGCRoutePolicy.CHINA)) {
                    key = StringTable.get(72208);
                } else if (options.getRoutePolicy().equals(AGCRoutePolicy.RUSSIA)) {
                    key = StringTable.get(72209);
                } else if (options.getRoutePolicy().equals(AGCRoutePolicy.GERMANY)) {
                    key = StringTable.get(72210);
                } else if (options.getRoutePolicy().equals(AGCRoutePolicy.SINGAPORE)) {
                    key = StringTable.get(72211);
                } else {
                    return null;
                }
                return options.getString(key);
            }
        };
        // Same policy mapping as above, but it reads a second set of keys and is registered under
        // a different name.
        JsonProcessingFactory.JsonProcessor processor2 = new JsonProcessingFactory.JsonProcessor() {

            @Override // com.huawei.agconnect.JsonProcessingFactory.JsonProcessor
            public String processOption(AGConnectOptions options) {
                String key;
                if (options.getRoutePolicy().equals(AGCRoutePolicy.CHINA)) {
                    key = StringTable.get(72271);
                } else if (options.getRoutePolicy().equals(AGCRoutePolicy.RUSSIA)) {
                    key = StringTable.get(72272);
                } else if (options.getRoutePolicy().equals(AGCRoutePolicy.GERMANY)) {
                    key = StringTable.get(72273);
                } else if (options.getRoutePolicy().equals(AGCRoutePolicy.SINGAPORE)) {
                    key = StringTable.get(72274);
                } else {
                    return null;
                }
                return options.getString(key);
            }
        };
        JsonProcessingFactory.registerProcessor(StringTable.get(49981), processor);
        JsonProcessingFactory.registerProcessor(StringTable.get(49982), processor2);
    }

    @Override // com.huawei.agconnect.AGConnectInstance
    public Context getContext() {
        // The context comes from the options given at construction, not from the one passed to
        // setup.
        return this.d.getContext();
    }

    @Override // com.huawei.agconnect.AGConnectInstance
    public AGConnectOptions getOptions() {
        return this.d;
    }
}
