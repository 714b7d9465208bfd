/*
 * Maps FullRegisterDeviceDto.ActionType ordinals to switch case numbers, built once when the class
 * loads: the four listed constants get 1 to 4 in statement order.
 */
package app.support;

import sa.com.brasafen.data.features.trusting.domain.entities.dto.FullRegisterDeviceDto;

public abstract class RegisterDeviceActionMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by the enum's constant count at run time, so unlisted constants stay 0, and a
        // missing constant, caught as NoSuchFieldError, leaves its slot unset.
        int[] mapping = new int[FullRegisterDeviceDto.ActionType.values().length];
        try {
            mapping[FullRegisterDeviceDto.ActionType.VERIFY_DEVICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FullRegisterDeviceDto.ActionType.INQUIRY_IVR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FullRegisterDeviceDto.ActionType.VERIFY_NAFATH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FullRegisterDeviceDto.ActionType.RE_REQUEST_IVR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
