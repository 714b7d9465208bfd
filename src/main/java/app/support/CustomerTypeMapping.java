/*
 * Builds a lookup table from each CustomerTypeRemote ordinal to a 1-based case number. A switch on
 * the enum uses it as a dense int switch.
 */
package app.support;

import sa.com.brasafen.data.features.qrtransfer.data.remote.model.CustomerTypeRemote;

public abstract class CustomerTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by the enum's runtime constant count. Any ordinal that is not assigned below stays
        // 0, which matches no case.
        int[] mapping = new int[CustomerTypeRemote.values().length];
        // If a constant is missing at runtime, its NoSuchFieldError is swallowed, so only that
        // entry stays 0 and the rest still fill.
        try {
            mapping[CustomerTypeRemote.COMMERCIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CustomerTypeRemote.INDIVIDUAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CustomerTypeRemote.REGULAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CustomerTypeRemote.MERCHANT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CustomerTypeRemote.NONE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
