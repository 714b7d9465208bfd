/*
 * Fans a report out to every listener registered for its scheme, after two gates: the delivery
 * must still be open, and the SchemeRegistry must accept the given class for that scheme.
 * Listeners are put straight into the public ListenerRegistry map. The open flag and that map are
 * the only shared state. Calling close() flips the flag and empties the map, so any later publish
 * only logs and returns.
 */
package com.peltara.newsroom.reporting;

import com.peltara.newsroom.SchemeRegistry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.Closeable;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class PaperDelivery implements Closeable {
    public static final Logger logger = LoggerFactory.getLogger(PaperDelivery.class);

    public final SchemeRegistry profiles;
    public final ListenerRegistry registry = new ListenerRegistry();
    public boolean open = true;

    public PaperDelivery(SchemeRegistry profiles) {
        this.profiles = profiles;
    }

    /**
     * The open check runs before the class check, so a closed delivery logs and returns even when
     * the class does not match the scheme.
     */
    public void publish(String scheme, Map report, Class schemeClazz) {
        if (!open) {
            logger.error("PaperDelivery is out of business, will not register: {} for: {}", scheme, Arrays.toString(report.values().toArray()));
            return;
        }
        if (!profiles.allowsProfileClassForScheme(scheme, schemeClazz)) {
            throw new ClassCastException(String.format(
                    "Scheme %s does not match type %s", scheme, schemeClazz));
        }
        // A scheme with no key in the map is logged and dropped. A key mapped to an empty
        // collection delivers nothing and logs nothing.
        Collection<PaperDeliveryListener> listeners = registry.listenersByScheme.get(scheme);
        if (listeners == null) {
            logger.error("[Newsroom] No listeners found for scheme {}", scheme);
            return;
        }
        // Listeners are called one after another in the collection's iteration order. An exception
        // from one stops delivery to the ones after it.
        for (PaperDeliveryListener listener : listeners) {
            listener.onPublish(report);
        }
    }

    @Override
    public void close() {
        open = false;
        registry.listenersByScheme.clear();
    }

    public static final class ListenerRegistry {
        public final HashMap<String, Collection<PaperDeliveryListener>> listenersByScheme = new HashMap<>();
    }
}
