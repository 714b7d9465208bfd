/*
 * Table from IVRStatusEnum ordinal to a switch case number: ACCEPTED maps to 1, REJECTED to 2 and
 * other constants to 0.
 */
package app.support;

public abstract class IvrStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[IvrCallState.IVRStatusEnum.values().length];
        try {
            mapping[IvrCallState.IVRStatusEnum.ACCEPTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[IvrCallState.IVRStatusEnum.REJECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
