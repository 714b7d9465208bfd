/*
 * Navigation arguments for the QR transfer confirmation screen, holding three required strings in
 * a map. fromBundle is the only way to build an instance, because the constructor is private. It
 * rejects a missing key or a null value with IllegalArgumentException, so every instance holds all
 * three values as non-null. The getters, equals, hashCode and toString all read back through that
 * map, using keys taken from StringTable.
 */
package sa.com.brasafen.ui.wallet.confirmation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class QrTransferConfirmationFragmentArgs implements NavArgs {
    /**
     * Raw map from StringTable keys to values; only fromBundle writes to it.
     */
    private final HashMap arguments = new HashMap();

    private QrTransferConfirmationFragmentArgs() {
    }

    public static QrTransferConfirmationFragmentArgs fromBundle(Bundle bundle) {
        QrTransferConfirmationFragmentArgs qrTransferConfirmationFragmentArgs = new QrTransferConfirmationFragmentArgs();
        // Sets the class loader before any read so the bundle can unparcel its contents with this
        // app's classes.
        bundle.setClassLoader(QrTransferConfirmationFragmentArgs.class.getClassLoader());

        String key0 = StringTable.decode(3438);
        // Each of the three keys follows the same rule: an absent key and a null string each
        // throw, with separate messages.
        if (bundle.containsKey(key0)) {
            String transactionVM = bundle.getString(key0);
            if (transactionVM != null) {
                qrTransferConfirmationFragmentArgs.arguments.put(key0, transactionVM);
            } else {
                throw new IllegalArgumentException(StringTable.decode(3445));
            }
        } else {
            throw new IllegalArgumentException(StringTable.decode(3446));
        }

        String key1 = StringTable.decode(3439);
        if (bundle.containsKey(key1)) {
            String qrTransaction = bundle.getString(key1);
            if (qrTransaction != null) {
                qrTransferConfirmationFragmentArgs.arguments.put(key1, qrTransaction);
            } else {
                throw new IllegalArgumentException(StringTable.decode(3443));
            }
        } else {
            throw new IllegalArgumentException(StringTable.decode(3444));
        }

        String key2 = StringTable.decode(3440);
        if (bundle.containsKey(key2)) {
            String sourceAccount = bundle.getString(key2);
            if (sourceAccount != null) {
                qrTransferConfirmationFragmentArgs.arguments.put(key2, sourceAccount);
            } else {
                throw new IllegalArgumentException(StringTable.decode(3441));
            }
        } else {
            throw new IllegalArgumentException(StringTable.decode(3442));
        }

        return qrTransferConfirmationFragmentArgs;
    }

    public boolean equals(Object obj) {
        // The lookup keys are fetched once up front and reused for the presence checks below.
        String key0 = StringTable.decode(3447);
        String key1 = StringTable.decode(3448);
        String key2 = StringTable.decode(3449);

        if (this == obj) {
            return true;
        } else if (obj == null || getClass() != obj.getClass()) {
            return false;
        } else {
            QrTransferConfirmationFragmentArgs qrTransferConfirmationFragmentArgs = (QrTransferConfirmationFragmentArgs) obj;

            // A key present on only one side makes the objects unequal before any values are
            // compared.
            if (this.arguments.containsKey(key0) != qrTransferConfirmationFragmentArgs.arguments.containsKey(key0)) {
                return false;
            }
            if (getTransactionVM() != null) {
                if (!getTransactionVM().equals(qrTransferConfirmationFragmentArgs.getTransactionVM())) {
                    return false;
                }
            } else if (qrTransferConfirmationFragmentArgs.getTransactionVM() != null) {
                return false;
            }

            if (this.arguments.containsKey(key1) != qrTransferConfirmationFragmentArgs.arguments.containsKey(key1)) {
                return false;
            }
            if (getQrTransaction() != null) {
                if (!getQrTransaction().equals(qrTransferConfirmationFragmentArgs.getQrTransaction())) {
                    return false;
                }
            } else if (qrTransferConfirmationFragmentArgs.getQrTransaction() != null) {
                return false;
            }

            if (this.arguments.containsKey(key2) != qrTransferConfirmationFragmentArgs.arguments.containsKey(key2)) {
                return false;
            }
            // The last field returns directly, because nothing is left to compare after it.
            if (getSourceAccount() != null) {
                return getSourceAccount().equals(qrTransferConfirmationFragmentArgs.getSourceAccount());
            } else if (qrTransferConfirmationFragmentArgs.getSourceAccount() != null) {
                return false;
            }
            return true;
        }
    }

    public String getQrTransaction() {
        return (String) this.arguments.get(StringTable.decode(3450));
    }

    public String getSourceAccount() {
        return (String) this.arguments.get(StringTable.decode(3451));
    }

    public String getTransactionVM() {
        return (String) this.arguments.get(StringTable.decode(3452));
    }

    /**
     * Computed as ((31*(31+h1)+h2)*31)+h3, with each null counted as 0 and int overflow wrapping.
     * With all three fields null, this gives 31*31*31 = 29791. With all three set to "a" (hash
     * 97), it gives 31*128 = 3968, plus 97 is 4065, times 31 is 126015, plus 97 is 126112.
     */
    public int hashCode() {
        int transactionVM = 0;
        int qrTransaction;
        if (getTransactionVM() != null) {
            transactionVM = getTransactionVM().hashCode();
        }
        qrTransaction = 31 * (31 + transactionVM);
        if (getQrTransaction() != null) {
            qrTransaction += getQrTransaction().hashCode();
        }
        int result = qrTransaction * 31;
        qrTransaction = 0;
        if (getSourceAccount() != null) {
            qrTransaction = getSourceAccount().hashCode();
        }
        return result + qrTransaction;
    }

    public String toString() {
        // Joins StringTable fragments with the three values; a null value would print as the text
        // null.
        return StringTable.decode(3453) + getTransactionVM() + StringTable.decode(3454) + getQrTransaction() + StringTable.decode(3455) + getSourceAccount() + StringTable.decode(3456);
    }
}
