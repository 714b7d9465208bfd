/*
 * Lookup table from CustomerStatus.FlowStatusEnum ordinals to case numbers 1 to 3, for switching
 * on that enum by index. A constant missing at runtime raises NoSuchFieldError, which is caught
 * and skipped. Its slot stays 0 and matches none of the cases.
 */
package app.support;

import io.swagger.client.model.CustomerStatus;

public abstract class FlowStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[CustomerStatus.FlowStatusEnum.values().length];
        try {
            iArr[CustomerStatus.FlowStatusEnum.REGISTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[CustomerStatus.FlowStatusEnum.CHANGE_NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[CustomerStatus.FlowStatusEnum.REGISTER_NEW_DEVICE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
