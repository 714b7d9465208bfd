package com.peltara.acquisition.gate;

import android.content.SharedPreferences;

import com.peltara.acquisition.AbstractThreatSynchronizer;
import com.peltara.acquisition.gate.quota.RecoveryRate;
import com.peltara.androidcommons.util.NamedThreadFactory;
import com.peltara.javacommons.Clock;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.Closeable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A byte budget kept in SharedPreferences under "quota" that refills over time. Its gate closes
 * below minQuota and reopens once the budget recovers.
 */
public final class NetworkQuotaSensor implements AbstractThreatSynchronizer, Closeable {
    public static final Logger log;
    public final Clock clock;
    public final Object lock;
    public final GateState gate;
    public final RecoveryRate rate;
    public final long minQuota;
    public final long maxQuota;
    public final ScheduledExecutorService scheduler;
    public final SharedPreferences preferences;
    public boolean recoveryScheduled;
    public boolean closed;

    static {
        log = LoggerFactory.getLogger(NetworkQuotaSensor.class);
    }

    public NetworkQuotaSensor(long sizeLimit, GateState connectivityGate, SharedPreferences preferences, String key, RecoveryRate rate) {
        this(sizeLimit, connectivityGate, Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("NetworkQuotaSensorThread")), preferences, key, rate);
    }

    public NetworkQuotaSensor(long sizeLimit, GateState connectivityGate, ScheduledExecutorService scheduler, SharedPreferences preferences, String key, RecoveryRate rate) {
        this(sizeLimit, connectivityGate, scheduler, preferences, key, rate, new Clock());
    }

    public NetworkQuotaSensor(long sizeLimit, GateState connectivityGate, ScheduledExecutorService scheduler, SharedPreferences preferences, String key, RecoveryRate rate, Clock clock) {
        super();
        this.lock = new Object();
        // The minimum is 32768 bytes, and sizeLimit must be larger or construction fails.
        long minQuota = 32768;
        if(minQuota < sizeLimit) {
            this.minQuota = minQuota;
            this.maxQuota = sizeLimit;
            this.preferences = preferences;
            this.gate = connectivityGate;
            this.rate = rate;
            this.scheduler = scheduler;
            this.clock = clock;
            // Sets the gate from the stored quota. Preferences with no stored quota default to
            // maxQuota, so the gate opens.
            this.updateGate();
            return;
        }

        throw new IllegalArgumentException("minQuota >= maxQuota, min: " + minQuota + ", max: " + sizeLimit);
    }

    public void addListener(GateState.GateListener listener) {
        this.gate.addListener(listener);
    }

    @Override
    public boolean tryConsume(int bytes) {
        // A closed sensor never limits consumption.
        if(this.closed) {
            return true;
        }
        boolean hasQuota = true;
        // Credits the elapsed time first, so the check sees the current balance.
        this.refill();
        Object lock = this.lock;
        synchronized(lock) {
            long quota = this.preferences.getLong("quota", this.maxQuota);
            NetworkQuotaSensor.log.getClass();
            // A request larger than the balance is rejected whole and deducts nothing, so this
            // path never drives quota negative.
            if(quota >= ((long)bytes)) {
                SharedPreferences.Editor editor = this.preferences.edit();
                editor.putLong("quota", quota - ((long)bytes));
                editor.apply();
            }
            else {
                hasQuota = false;
            }
        }

        // May close the gate and schedule recovery when the balance has fallen below minQuota.
        this.updateGate();
        return hasQuota;
    }

    // Restores quota in proportion to the time since the last update, capped at the maximum.
    public void refill() {
        Object lock = this.lock;
        synchronized(lock) {
            long now = this.clock.currentTimeMillis();
            double recoveryRate = this.rate.rate;
            // With no stored lastUpdated, this call recovers nothing and only stamps the time.
            long lastUpdated = this.preferences.getLong("lastUpdated", this.clock.currentTimeMillis());
            // Example: a rate of 0.5 bytes/ms over 10000 ms recovers 5000 bytes, capped at
            // maxQuota. Fractions are truncated by the long cast and lost once lastUpdated moves
            // forward.
            double recovered = (now - lastUpdated) * recoveryRate;
            double quota = Math.min(((double)this.preferences.getLong("quota", this.maxQuota)) + recovered, ((double)this.maxQuota));
            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putLong("quota", ((long)quota));
            editor.putLong("lastUpdated", now);
            editor.apply();
        }
    }

    // Schedules a refill for the moment the quota is expected to reach the minimum again.
    public void scheduleRecovery() {
        // Only reached from updateGate when quota < minQuota, so the deficit is positive. Example:
        // min 32768, quota 30768, rate 0.5 gives 2000 bytes, so the refill runs in 4000 ms.
        double deficit = ((double)(this.minQuota - this.preferences.getLong("quota", this.maxQuota)));
        long millis = ((long)Math.ceil(deficit / this.rate.rate));
        // Rounding up should always cover the deficit. This check catches a floating-point
        // shortfall.
        if(millis * this.rate.rate < deficit) {
            throw new IllegalStateException("The recovery function is not properly implemented");
        }

        // Set before scheduling so updateGate will not schedule twice. The task clears it before
        // refilling so its own updateGate can schedule again if the balance is still short.
        this.recoveryScheduled = true;
        this.scheduler.schedule(new Runnable() {
            @Override
            public void run() {
                NetworkQuotaSensor.this.recoveryScheduled = false;
                NetworkQuotaSensor.this.refill();
                NetworkQuotaSensor.this.updateGate();
            }
        }, millis, TimeUnit.MILLISECONDS);
    }

    @Override
    public void close() {
        this.scheduler.shutdown();
        this.closed = true;
        // Opens the gate, since a closed sensor never limits.
        this.updateGate();
    }

    public void updateGate() {
        Object lock = this.lock;
        synchronized(lock) {
            if(this.preferences.getLong("quota", this.maxQuota) >= this.minQuota || this.closed) {
                this.gate.open();
                return;
            }

            // While a recovery is pending, the gate stays closed from the call that scheduled it.
            if(!this.recoveryScheduled) {
                this.gate.close();
                this.scheduleRecovery();
                return;
            }
        }
    }
}
