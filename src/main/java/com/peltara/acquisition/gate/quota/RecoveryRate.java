package com.peltara.acquisition.gate.quota;

public final class RecoveryRate {
    public final double rate;

    public RecoveryRate(double rate) {
        // Must be positive, because NetworkQuotaSensor divides by it to get the recovery delay in
        // milliseconds.
        if(rate <= 0.0) {
            throw new IllegalArgumentException("Recovery rate has to be >0, not: " + rate);
        }

        this.rate = rate;
    }
}
