/*
 * Holds the three string arguments of a navigation destination, total amount, amount and adjust
 * id, which fromBundle reads from a Bundle and keeps in a private map keyed by strings from
 * StringTable. The private constructor leaves fromBundle as the only way to build an instance. It
 * throws IllegalArgumentException when any of the three keys is missing, or when either amount is
 * null. The getters, equals, hashCode and toString all read values back through the map, so
 * equality depends only on what the map holds.
 */
package sa.com.brasafen.ui.fragment.gift;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class GiftTransferSuccessFragmentArgs implements NavArgs {
    /**
     * Maps decoded key strings to argument values; only fromBundle writes to it, and nothing
     * changes it after that.
     */
    private final HashMap arguments = new HashMap();

    private GiftTransferSuccessFragmentArgs() {
    }

    public static GiftTransferSuccessFragmentArgs fromBundle(Bundle bundle) {
        GiftTransferSuccessFragmentArgs __result = new GiftTransferSuccessFragmentArgs();
        // Sets the class loader before any read so the bundle can unparcel its contents with this
        // app's classes.
        bundle.setClassLoader(GiftTransferSuccessFragmentArgs.class.getClassLoader());
        String totalAmountKey = StringTable.decode(66658);
        // Keys are checked in a fixed order: total amount, then amount, then adjust id. The first
        // one that is missing or null decides which message is thrown, and nothing after it is
        // read.
        if (bundle.containsKey(totalAmountKey)) {
            String totalAmount = bundle.getString(totalAmountKey);
            if (totalAmount != null) {
                __result.arguments.put(totalAmountKey, totalAmount);
                String amountKey = StringTable.decode(66659);
                if (bundle.containsKey(amountKey)) {
                    String amount = bundle.getString(amountKey);
                    if (amount != null) {
                        __result.arguments.put(amountKey, amount);
                        String adjustIdKey = StringTable.decode(66660);
                        if (bundle.containsKey(adjustIdKey)) {
                            // Unlike the two amounts, adjust id is stored with no null check, so a
                            // bundle that holds the key with a null value still succeeds, and
                            // getAdjustId then returns null.
                            String adjustId = bundle.getString(adjustIdKey);
                            __result.arguments.put(adjustIdKey, adjustId);
                            return __result;
                        }
                        throw new IllegalArgumentException(StringTable.decode(66661));
                    }
                    throw new IllegalArgumentException(StringTable.decode(66662));
                }
                throw new IllegalArgumentException(StringTable.decode(66663));
            }
            throw new IllegalArgumentException(StringTable.decode(66664));
        }
        throw new IllegalArgumentException(StringTable.decode(66665));
    }

    public String getTotalAmount() {
        return (String) this.arguments.get(StringTable.decode(66671));
    }

    public String getAmount() {
        return (String) this.arguments.get(StringTable.decode(66670));
    }

    public String getAdjustId() {
        return (String) this.arguments.get(StringTable.decode(66669));
    }

    @Override
    public boolean equals(Object object) {
        boolean result = true;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        GiftTransferSuccessFragmentArgs that = (GiftTransferSuccessFragmentArgs) object;
        String totalAmountKey = StringTable.decode(66666);
        // Presence is compared before the value because the getter returns null both for an absent
        // key and for a stored null, and only containsKey tells those two cases apart.
        if (this.arguments.containsKey(totalAmountKey) != that.arguments.containsKey(totalAmountKey)) {
            return false;
        }
        if (getTotalAmount() != null ? !getTotalAmount().equals(that.getTotalAmount()) : that.getTotalAmount() != null) {
            return false;
        }
        String amountKey = StringTable.decode(66667);
        if (this.arguments.containsKey(amountKey) != that.arguments.containsKey(amountKey)) {
            return false;
        }
        if (getAmount() != null ? !getAmount().equals(that.getAmount()) : that.getAmount() != null) {
            return false;
        }
        String adjustIdKey = StringTable.decode(66668);
        if (this.arguments.containsKey(adjustIdKey) != that.arguments.containsKey(adjustIdKey)) {
            return false;
        }
        if (getAdjustId() != null) {
            result = getAdjustId().equals(that.getAdjustId());
        } else if (that.getAdjustId() != null) {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Folds the three hashes with multiplier 31, counting null as 0; with all three null the
        // result goes 31, then 961, then 29791.
        int result = 31 + (getTotalAmount() != null ? getTotalAmount().hashCode() : 0);
        result = 31 * result + (getAmount() != null ? getAmount().hashCode() : 0);
        return 31 * result + (getAdjustId() != null ? getAdjustId().hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringTable.decode(66672) + getTotalAmount() + StringTable.decode(66673) + getAmount() + StringTable.decode(66674) + getAdjustId() + StringTable.decode(66675);
    }
}
