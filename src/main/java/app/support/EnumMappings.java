/*
 * Builds two lookup tables at class load that turn enum ordinals into small case numbers for
 * switch statements. billStatusMapping gives 1 to 5 to UNPAID, PARTIALPAID, PAID, OVERPAID and
 * NOBILL. serviceTypeMapping gives 1 to 3 to LL_BILL_PAYMENT, GSM_BILL_PAYMENT and SAWA_RECHARGE.
 * Any other ordinal keeps the array default of 0. Each assignment catches NoSuchFieldError, so a
 * constant missing from the enum at runtime is skipped instead of failing class initialization.
 */
package app.support;

import io.swagger.client.model.BillTransaction;
import io.swagger.client.model.ServiceLine;

public abstract class EnumMappings {

    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized from values().length so that every ordinal present at runtime has a slot.
        int[] billStatusMapping = new int[BillTransaction.BillStatusEnum.values().length];
        try {
            billStatusMapping[BillTransaction.BillStatusEnum.UNPAID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            billStatusMapping[BillTransaction.BillStatusEnum.PARTIALPAID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            billStatusMapping[BillTransaction.BillStatusEnum.PAID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            billStatusMapping[BillTransaction.BillStatusEnum.OVERPAID.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            billStatusMapping[BillTransaction.BillStatusEnum.NOBILL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = billStatusMapping;
        int[] serviceTypeMapping = new int[ServiceLine.ServiceTypeEnum.values().length];
        try {
            serviceTypeMapping[ServiceLine.ServiceTypeEnum.LL_BILL_PAYMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            serviceTypeMapping[ServiceLine.ServiceTypeEnum.GSM_BILL_PAYMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            serviceTypeMapping[ServiceLine.ServiceTypeEnum.SAWA_RECHARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = serviceTypeMapping;
    }
}
