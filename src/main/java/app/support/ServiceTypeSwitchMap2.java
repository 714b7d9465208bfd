/*
 * Table from ServiceTypeEnum ordinals to switch case numbers 1 to 3 for three service types; all
 * other ordinals stay 0.
 */
package app.support;

import io.swagger.client.model.ServiceLine;

public abstract class ServiceTypeSwitchMap2 {
    // Maps each service type's ordinal to its switch case index
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ServiceLine.ServiceTypeEnum.values().length];
        // Each entry sits in its own try, so a constant missing at runtime leaves only its slot at
        // 0 instead of failing class initialization.
        try {
            mapping[ServiceLine.ServiceTypeEnum.LL_BILL_PAYMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServiceLine.ServiceTypeEnum.GSM_BILL_PAYMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServiceLine.ServiceTypeEnum.SAWA_RECHARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
