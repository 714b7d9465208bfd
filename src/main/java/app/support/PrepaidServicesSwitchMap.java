/*
 * Builds an ordinal-indexed table once, during class initialization.
 */
package app.support;

import io.swagger.client.models.PrepaidServices;

// Maps PrepaidServices constants to the case indexes used by switch statements.
public abstract class PrepaidServicesSwitchMap
{
    public static final int[] $EnumSwitchMapping$0;

    static
    {
        // The table is sized by the run-time values() count, and any constant not listed keeps 0,
        // which matches no case.
        int[] mapping = new int[PrepaidServices.values().length];
        // A swallowed NoSuchFieldError leaves a missing constant's slot at 0 instead of failing
        // class initialization.
        try
        {
            mapping[PrepaidServices.QUICKNET_PACKAGES.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[PrepaidServices.SAWA_PACKAGES.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
