/*
 * Maps PrepaidServices ordinals to switch case numbers 1 to 3 for switching on the enum; every
 * other constant maps to 0.
 */
package app.support;

import io.swagger.client.models.PrepaidServices;

public abstract class PrepaidServicesSwitchMap2 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PrepaidServices.values().length];
        try {
            mapping[PrepaidServices.QUICKNET_PACKAGES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PrepaidServices.SAWA_RECHARGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PrepaidServices.SAWA_PACKAGES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
