/*
 * Lookup table from StatusCode ordinals to case numbers 1 to 4, used to switch on that enum. The
 * array is sized to the enum's constant count at run time. Any constant missing at run time is
 * skipped by its catch block, which leaves that slot at 0, a value that matches none of the case
 * numbers.
 */
package app.support;

import io.swagger.client.models.nafath.StatusCode;

public abstract class StatusCodeSwitchMap2 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[StatusCode.values().length];
        try {
            mapping[StatusCode.VALID.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[StatusCode.SERVER_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[StatusCode.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[StatusCode.NO_NETWORK.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
