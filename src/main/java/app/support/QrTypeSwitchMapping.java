/*
 * Table from QRTransactionRemote.QrType ordinals to case numbers: DYNAMIC 1, STATIC 2, and any
 * other type 0.
 */
package app.support;

import sa.com.brasafen.data.features.qrtransfer.data.remote.model.QRTransactionRemote;

public abstract class QrTypeSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[QRTransactionRemote.QrType.values().length];
        try {
            mapping[QRTransactionRemote.QrType.DYNAMIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[QRTransactionRemote.QrType.STATIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        // The array is built in a local and assigned to the static final field only after every
        // slot is set. A NoSuchFieldError for an absent constant is swallowed, which leaves that
        // slot 0.
        $EnumSwitchMapping$0 = mapping;
    }
}
