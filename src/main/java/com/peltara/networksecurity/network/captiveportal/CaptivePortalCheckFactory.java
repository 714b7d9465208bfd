/*
 * Chooses one captive-portal probe at random for each request. The enum lists the providers and
 * each constant builds its own check. The factory indexes into the enum's values with a
 * SecureRandom, which the second constructor lets a caller supply.
 */
package com.peltara.networksecurity.network.captiveportal;

import java.security.SecureRandom;

/**
 * Create an instance of {@link CaptivePortalCheck} randomly.
 */
public final class CaptivePortalCheckFactory {
    public final SecureRandom random;

    public CaptivePortalCheckFactory() {
        this(new SecureRandom());
    }

    public CaptivePortalCheckFactory(SecureRandom random) {
        this.random = random;
    }

    /**
     * Pick a probe at random to be used as check.
     */
    public final CaptivePortalCheck pickRandomCheck() {
        // nextInt(2) gives 0 or 1, selecting GOOGLE or APPLE with equal chance. Adding a constant
        // widens the range without further changes.
        return ProbeProviderType.values()[
                random.nextInt(ProbeProviderType.values().length)].createCheck();
    }

    public enum ProbeProviderType {
        GOOGLE {
            @Override
            public final CaptivePortalCheck createCheck() {
                return new Generate204CaptivePortalCheck();
            }
        },
        APPLE {
            @Override
            public final CaptivePortalCheck createCheck() {
                return new AppleCaptivePortalCheck();
            }
        };

        /**
         * Create instance of {@link CaptivePortalCheck}
         */
        public abstract CaptivePortalCheck createCheck();
    }
}
