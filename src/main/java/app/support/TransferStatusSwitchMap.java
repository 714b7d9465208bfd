/*
 * Switch table built at class load in which Approved maps to 1 and Canceled to 2. Every other
 * status ordinal stays 0, and a constant missing at run time is skipped.
 */
package app.support;

import io.swagger.client.model.TransferTransactionStatus;

public abstract class TransferStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TransferTransactionStatus.values().length];
        try {
            mapping[TransferTransactionStatus.Approved.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[TransferTransactionStatus.Canceled.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
