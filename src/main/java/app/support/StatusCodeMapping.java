/*
 * Switch table that maps StatusCode SUCCESS, SERVER_ERROR and ERROR to cases 1, 2 and 3 by
 * ordinal, with other slots 0. A constant missing at run time leaves its slot unset instead of
 * failing class setup.
 */
package app.support;

import io.swagger.client.models.nafath.StatusCode;

public abstract class StatusCodeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[StatusCode.values().length];
        try {
            mapping[StatusCode.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[StatusCode.SERVER_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[StatusCode.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
