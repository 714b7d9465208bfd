/*
 * Holds two required, non-null string navigation arguments in a private HashMap, and only
 * fromBundle fills it. Each key is checked first for presence and then for a non-null value.
 * Either failure throws IllegalArgumentException before anything is returned, so a half-filled
 * instance never reaches a caller. The getters cast map entries back to String, and equals,
 * hashCode and toString combine the two values in a fixed order, barcode first.
 */
package sa.com.brasafen.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class BarcodeFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private BarcodeFragmentArgs() {
    }

    @SuppressWarnings("unused")
    @NonNull
    public static BarcodeFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BarcodeFragmentArgs __result = new BarcodeFragmentArgs();
        bundle.setClassLoader(BarcodeFragmentArgs.class.getClassLoader());
        // The barcode is validated first, so a bundle missing both entries reports the barcode
        // failure and never reaches the amount check.
        if (bundle.containsKey(StringTable.get(15684))) {
            String barcode;
            barcode = bundle.getString(StringTable.get(15684));
            if (barcode == null) {
                throw new IllegalArgumentException(StringTable.get(15688));
            }
            __result.arguments.put(StringTable.get(15684), barcode);
        } else {
            throw new IllegalArgumentException(StringTable.get(15689));
        }
        // The amount is kept as the raw string from the bundle, and no numeric parsing or range
        // check happens here.
        if (bundle.containsKey(StringTable.get(15685))) {
            String amount;
            amount = bundle.getString(StringTable.get(15685));
            if (amount == null) {
                throw new IllegalArgumentException(StringTable.get(15686));
            }
            __result.arguments.put(StringTable.get(15685), amount);
        } else {
            throw new IllegalArgumentException(StringTable.get(15687));
        }
        return __result;
    }

    @SuppressWarnings("unused")
    @Nullable
    public String getBarcode() {
        return (String) arguments.get(StringTable.get(15693));
    }

    @SuppressWarnings("unused")
    @Nullable
    public String getAmount() {
        return (String) arguments.get(StringTable.get(15692));
    }

    @SuppressLint("NewApi")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BarcodeFragmentArgs that = (BarcodeFragmentArgs) object;
        // Each value is guarded by a presence check on its key in both maps, followed by a
        // comparison of the getter values that handles null.
        if (arguments.containsKey(StringTable.get(15690)) != that.arguments.containsKey(StringTable.get(15690))) {
            return false;
        }
        if (getBarcode() != null ? !getBarcode().equals(that.getBarcode()) : that.getBarcode() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.get(15691)) != that.arguments.containsKey(StringTable.get(15691))) {
            return false;
        }
        return getAmount() == null ? that.getAmount() == null : getAmount().equals(that.getAmount());
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getBarcode() != null ? getBarcode().hashCode() : 0);
        // Order matters because the barcode is folded in first, so swapping the two values changes
        // the result. With both values null the hash is 31*31 = 961.
        result = 31 * result + (getAmount() != null ? getAmount().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // A null value is printed as the text "null" between the StringTable fragments.
        return StringTable.get(15694) + getBarcode()
                + StringTable.get(15695) + getAmount()
                + StringTable.get(15696);
    }
}
