package com.peltara.acquisition.gate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A gate that starts in an unknown state and notifies listeners only on real transitions.
 */
public final class GateState {
    public interface GateListener {
        void onStateChanged(boolean open);
    }

    public final CopyOnWriteArrayList listeners;
    public final String name;
    public final Logger log;
    public final Object lock = new Object();
    /**
     * Null means neither open nor closed yet, so the first open() or close() always notifies.
     */
    public volatile Boolean state = null;

    public GateState() {
        this(null);
    }

    public GateState(String name) {
        this(name, LoggerFactory.getLogger(GateState.class));
    }

    public GateState(String name, Logger log) {
        super();
        this.listeners = new CopyOnWriteArrayList();
        this.name = name;
        this.log = log;
    }

    public void addListener(GateListener listener) {
        this.listeners.add(listener);
    }

    public void awaitOpen() throws InterruptedException {
        Object lock = this.lock;
        synchronized(lock) {
            // The loop guards against spurious wakeups. The unknown state counts as closed.
            while(this.state == null || !((boolean)this.state)) {
                this.lock.wait();
            }
        }
    }

    public void close() {
        String name = this.name;
        if(name != null) {
            this.log.getClass();
        }

        Object lock = this.lock;
        synchronized(lock) {
            if(this.state == null || ((boolean)this.state)) {
                this.state = false;
                // Listeners run on the caller's thread while this lock is held.
                this.notifyListeners();
            }
        }
    }

    public void notifyListeners() {
        for (GateListener listener : (CopyOnWriteArrayList<GateListener>) this.listeners) {
            // Iterates over a snapshot, so a listener added during notification misses this
            // change.
            listener.onStateChanged(((boolean)this.state));
        }
    }

    public void open() {
        String name = this.name;
        if(name != null) {
            this.log.getClass();
        }

        Object lock = this.lock;
        synchronized(lock) {
            if(this.state == null || !((boolean)this.state)) {
                this.state = true;
                this.notifyListeners();
                // Only open() wakes waiters, because awaitOpen waits for nothing else.
                this.lock.notifyAll();
            }
        }
    }
}
