/*
 * Navigation arguments for the wallet confirmation screen: three strings and one boolean, stored
 * in a map. fromBundle is the only construction path. It requires every key to be present but,
 * unlike the QR variant, accepts null strings. equals and hashCode compare key presence and values
 * field by field, and the getters look each value up again through StringTable keys.
 */
package sa.com.brasafen.ui.wallet.confirmation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class WalletConfirmationFragmentArgs implements NavArgs {
    /**
     * Holds the three strings, which may be null, and a boxed Boolean; only fromBundle writes to
     * it.
     */
    private final HashMap arguments = new HashMap();

    private WalletConfirmationFragmentArgs() {
    }

    public static WalletConfirmationFragmentArgs fromBundle(Bundle bundle) {
        WalletConfirmationFragmentArgs walletConfirmationFragmentArgs = new WalletConfirmationFragmentArgs();
        // Sets the class loader before reading so that unparcelling uses this app's classes.
        bundle.setClassLoader(WalletConfirmationFragmentArgs.class.getClassLoader());

        String key0 = StringTable.decode(24496);
        if (bundle.containsKey(key0)) {
            // Bundle.getString gives null when the stored value is null or not a String, and that
            // null is stored as is rather than rejected.
            String walletTransaction = bundle.getString(key0);

            walletConfirmationFragmentArgs.arguments.put(key0, walletTransaction);
        } else {
            throw new IllegalArgumentException(StringTable.decode(24503));
        }

        String key1 = StringTable.decode(24497);
        if (bundle.containsKey(key1)) {
            String transaction = bundle.getString(key1);

            walletConfirmationFragmentArgs.arguments.put(key1, transaction);
        } else {
            throw new IllegalArgumentException(StringTable.decode(24502));
        }

        String key2 = StringTable.decode(24498);
        if (bundle.containsKey(key2)) {
            String purposeOfTransfer = bundle.getString(key2);

            walletConfirmationFragmentArgs.arguments.put(key2, purposeOfTransfer);
        } else {
            throw new IllegalArgumentException(StringTable.decode(24501));
        }

        String key3 = StringTable.decode(24499);
        if (bundle.containsKey(key3)) {
            // getBoolean gives false when the stored value is not a boolean.
            boolean isOptOut = bundle.getBoolean(key3);

            // Autoboxed to Boolean, which is what getIsOptOut unboxes.
            walletConfirmationFragmentArgs.arguments.put(key3, isOptOut);
        } else {
            throw new IllegalArgumentException(StringTable.decode(24500));
        }

        return walletConfirmationFragmentArgs;
    }

    public boolean equals(Object obj) {
        String key0 = StringTable.decode(24504);
        String key1 = StringTable.decode(24505);
        String key2 = StringTable.decode(24506);
        String key3 = StringTable.decode(24507);

        if (this == obj) {
            return true;
        } else if (obj == null || getClass() != obj.getClass()) {
            return false;
        } else {
            WalletConfirmationFragmentArgs walletConfirmationFragmentArgs = (WalletConfirmationFragmentArgs) obj;

            // Any key present on only one side makes the objects unequal; null strings compare
            // equal only to null.
            if (this.arguments.containsKey(key0) != walletConfirmationFragmentArgs.arguments.containsKey(key0)) {
                return false;
            } else {
                if (getWalletTransaction() != null) {
                    if (!getWalletTransaction().equals(walletConfirmationFragmentArgs.getWalletTransaction())) {
                        return false;
                    }
                } else if (walletConfirmationFragmentArgs.getWalletTransaction() != null) {
                    return false;
                }

                if (this.arguments.containsKey(key1) != walletConfirmationFragmentArgs.arguments.containsKey(key1)) {
                    return false;
                }
                if (getTransaction() != null) {
                    if (!getTransaction().equals(walletConfirmationFragmentArgs.getTransaction())) {
                        return false;
                    }
                } else if (walletConfirmationFragmentArgs.getTransaction() != null) {
                    return false;
                }

                if (this.arguments.containsKey(key2) != walletConfirmationFragmentArgs.arguments.containsKey(key2)) {
                    return false;
                }
                if (getPurposeOfTransfer() != null) {
                    if (!getPurposeOfTransfer().equals(walletConfirmationFragmentArgs.getPurposeOfTransfer())) {
                        return false;
                    }
                } else if (walletConfirmationFragmentArgs.getPurposeOfTransfer() != null) {
                    return false;
                }

                if (this.arguments.containsKey(key3) != walletConfirmationFragmentArgs.arguments.containsKey(key3)) {
                    return false;
                }
                // The boolean is compared by value after its key-presence check.
                return getIsOptOut() == walletConfirmationFragmentArgs.getIsOptOut();
            }
        }
    }

    public boolean getIsOptOut() {
        // Unboxes the stored Boolean; because fromBundle always stores the key, the value is
        // present for every built instance.
        return ((Boolean) this.arguments.get(StringTable.decode(24508))).booleanValue();
    }

    public String getPurposeOfTransfer() {
        return (String) this.arguments.get(StringTable.decode(24509));
    }

    public String getTransaction() {
        return (String) this.arguments.get(StringTable.decode(24510));
    }

    public String getWalletTransaction() {
        return (String) this.arguments.get(StringTable.decode(24511));
    }

    /**
     * The locals are reused, so walletTransaction first holds the transaction hash and later the
     * purpose hash. The result is ((31*(31+h1)+h2)*31+h3)*31 plus 1 for opt-out, with nulls
     * counted as 0. With all strings null and isOptOut false, this gives 31^4 = 923521; with
     * isOptOut true, it gives 923522.
     */
    public int hashCode() {
        int walletTransaction = 0;
        int transaction;
        if (getWalletTransaction() != null) {
            transaction = getWalletTransaction().hashCode();
        } else {
            transaction = 0;
        }
        transaction = (31 * (31 + transaction));
        if (getTransaction() != null) {
            walletTransaction = getTransaction().hashCode();
        }
        transaction = 31 * (transaction + walletTransaction);
        walletTransaction = 0;
        if (getPurposeOfTransfer() != null) {
            walletTransaction = getPurposeOfTransfer().hashCode();
        }
        return ((transaction + walletTransaction) * 31) + (!getIsOptOut() ? 0 : 1);
    }

    public String toString() {
        // Joins StringTable fragments with the four values; null strings print as the text null.
        return StringTable.decode(24512) + getWalletTransaction() +
                StringTable.decode(24513) + getTransaction() +
                StringTable.decode(24514) + getPurposeOfTransfer() +
                StringTable.decode(24515) + getIsOptOut() +
                StringTable.decode(24516);
    }
}
