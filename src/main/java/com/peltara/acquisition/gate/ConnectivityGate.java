package com.peltara.acquisition.gate;

import com.peltara.acquisition.AbstractThreatSynchronizer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Routes byte consumption to the quota sensor of the selected connection type and mirrors that
 * sensor's gate state onto its own gate.
 */
public final class ConnectivityGate implements AbstractThreatSynchronizer {
    public static final Logger log;
    public final GateState gate;
    public final HashMap bindings;
    public final Object lock;
    public SensorBinding current;

    static {
        log = LoggerFactory.getLogger(ConnectivityGate.class);
    }

    public ConnectivityGate(GateState connectivityGate, HashMap sensors) {
        super();
        this.lock = new Object();
        this.gate = connectivityGate;
        // Each sensor gets one binding, and the binding registers itself as a listener on that
        // sensor when it is built.
        this.bindings = new HashMap(sensors.size());
        for (Map.Entry entry : (Set<Map.Entry>) sensors.entrySet()) {
            this.bindings.put(entry.getKey(), new SensorBinding((NetworkQuotaSensor) entry.getValue()));
        }
    }

    /**
     * Opens only when a binding is selected and its sensor last reported open. With no selection
     * the gate is closed.
     */
    public void update() {
        Object lock = this.lock;
        synchronized(lock) {
            if(this.current != null && this.current.isAllowed()) {
                this.gate.open();
            }
            else {
                this.gate.close();
            }
        }
    }

    @Override
    public boolean tryConsume(int bytes) {
        Object lock = this.lock;
        synchronized(lock) {
            // With no connection type selected, nothing can be consumed.
            if(this.current != null && this.current.sensor.tryConsume(bytes)) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    public void select(int connectionType) {
        Object lock = this.lock;
        synchronized(lock) {
            log.getClass();
            // The int key is boxed to Integer, so map keys must be Integer for a match. An unknown
            // type gives null and closes the gate.
            this.current = (SensorBinding) this.bindings.get(connectionType);
            this.update();
        }
    }

    // Tracks the gate state reported by the quota sensor of one connection type.
    public final class SensorBinding implements GateState.GateListener {
        public final NetworkQuotaSensor sensor;
        public boolean allowed;

        public SensorBinding(NetworkQuotaSensor groupQuota) {
            super();
            this.sensor = groupQuota;
            this.sensor.addListener(((GateState.GateListener)this));
            // Counts as allowed until the sensor reports its first change.
            this.allowed = true;
        }

        @Override
        public void onStateChanged(boolean allowed) {
            // Java monitors are reentrant, so this is fine when the callback arrives on a thread
            // that already holds this lock, such as from tryConsume.
            Object lock = ConnectivityGate.this.lock;
            synchronized(lock) {
                this.allowed = allowed;
                ConnectivityGate.this.update();
            }
        }

        public boolean isAllowed() {
            Object lock = ConnectivityGate.this.lock;
            synchronized(lock) {
                return this.allowed;
            }
        }
    }

}
