/*
 * Maps ServiceType ordinals to case numbers for switch statements: TOP_UP is 1, CARD_INFO is 2 and
 * other constants are 0. A constant missing at run time is skipped by catching NoSuchFieldError.
 */
package app.support;

import utils.ServiceType;

public abstract class ServiceTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ServiceType.values().length];
        try {
            mapping[ServiceType.TOP_UP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ServiceType.CARD_INFO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
