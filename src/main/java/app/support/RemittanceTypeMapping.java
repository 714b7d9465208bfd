/*
 * Static table mapping RemittanceTransaction.TypeEnum ordinals to case numbers: RECEIVE is 1, SEND
 * is 2, and others are 0. Each store sits in its own try, so a constant missing at runtime leaves
 * its slot at 0.
 */
package app.support;

import io.swagger.client.model.RemittanceTransaction;

// Kotlin "when" lookup table for RemittanceTransaction.TypeEnum
public abstract class RemittanceTypeMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[RemittanceTransaction.TypeEnum.values().length];
        try {
            mapping[RemittanceTransaction.TypeEnum.RECEIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemittanceTransaction.TypeEnum.SEND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
