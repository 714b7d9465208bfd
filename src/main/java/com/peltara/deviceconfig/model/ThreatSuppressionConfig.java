/*
 * Reads the "device_threat_suppression" config, an enabled flag plus a list of numeric threat
 * classifications. It turns those numbers into Classification enum values through a lookup table
 * built once per class load. Numbers with no matching constant are dropped.
 */
package com.peltara.deviceconfig.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.peltara.change.events.threat.Classification;
import com.peltara.commonplatform.AndroidComponent;
import com.peltara.commonplatform.Components;
import com.peltara.deviceconfig.persistence.DeviceConfigDataStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ThreatSuppressionConfig extends BaseDeviceConfig<ThreatSuppressionConfig.Model> {

    public static final String KEY = "device_threat_suppression";
    /**
     * The default is disabled with no classifications, since Model maps a null list to an empty
     * one.
     */
    public static final Model defaultConfig4 = new Model(false, null);
    /**
     * Filled once by the static block below. If two constants shared a value, the later one in
     * values() would win.
     */
    public static final HashMap<Integer, Classification> classificationsByValue = new HashMap<Integer, Classification>();

    static {
        for (Classification classification : Classification.values())
            classificationsByValue.put(classification.getValue(), classification);
    }

    public ThreatSuppressionConfig() {
        this(new DeviceConfigDataStore(KEY, Model.class, Components.from(AndroidComponent.class).context()));
    }

    public ThreatSuppressionConfig(DeviceConfigDataStore dataStore) {
        super(dataStore, KEY, defaultConfig4);
    }

    /**
     * Keeps config order and duplicates and skips unknown values. If only 3 matches a
     * Classification, then [3, 999] yields a one-element list. The result is a new mutable list on
     * each call.
     */
    public List<Classification> getClassificationsToIgnore() {
        List<Classification> output = new ArrayList<Classification>();
        for (Integer classification : getConfig().getClassifications()) {
            final Classification classValue = classificationsByValue.get(classification);
            if (classValue != null)
                output.add(classValue);
        }
        return output;
    }

    public boolean isEnabled() {
        return getConfig().isEnabled();
    }

    public static class Model {
        public final List<Integer> classifications;
        public final boolean enabled;

        public Model(@JsonProperty("enabled") Boolean enabled, @JsonProperty("classifications") List<Integer> classifications) {
            // Treats both null and false as disabled.
            this.enabled = enabled != null && enabled;
            // A null list becomes empty. The unmodifiable wrapper is a view, not a copy, so it
            // blocks writes through this field but not through the original list.
            this.classifications = Collections.unmodifiableList(classifications != null ? classifications : Collections.<Integer>emptyList());
        }

        public List<Integer> getClassifications() {
            return classifications;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
