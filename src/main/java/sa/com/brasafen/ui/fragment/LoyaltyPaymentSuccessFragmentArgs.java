/*
 * Reads five navigation arguments, four non-null strings and one int, from a Bundle into a private
 * map. It throws IllegalArgumentException at the first key that is missing or, for a string, holds
 * null. fromBundle is the only way to build an instance, and every getter plus equals, hashCode
 * and toString reads back from that map under keys returned by StringTable.decode.
 */
package sa.com.brasafen.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class LoyaltyPaymentSuccessFragmentArgs implements NavArgs {
    /**
     * Raw map from decoded key to value; the int is stored boxed and each getter casts on the way
     * out.
     */
    private final HashMap arguments = new HashMap();

    private LoyaltyPaymentSuccessFragmentArgs() {
    }

    /**
     * The five keys are validated in order, so the message thrown always names the first failing
     * one and later keys are not read. Bundle.getString returns null both for a stored null and
     * for a value of another type, and both cases are rejected here for every string key.
     */
    public static LoyaltyPaymentSuccessFragmentArgs fromBundle(Bundle bundle) {
        LoyaltyPaymentSuccessFragmentArgs __result = new LoyaltyPaymentSuccessFragmentArgs();
        // Set before any read so bundled values unmarshal with this app's classes.
        bundle.setClassLoader(LoyaltyPaymentSuccessFragmentArgs.class.getClassLoader());
        String __key = StringTable.decode(70078);
        if (bundle.containsKey(__key)) {
            String transactionInfo;
            transactionInfo = bundle.getString(__key);
            if (transactionInfo == null) {
                throw new IllegalArgumentException(StringTable.decode(70090));
            }
            __result.arguments.put(__key, transactionInfo);
        } else {
            throw new IllegalArgumentException(StringTable.decode(70091));
        }
        __key = StringTable.decode(70079);
        int transactionType;
        if (bundle.containsKey(__key)) {
            // Bundle.getInt yields 0 for an entry of another type, so that case is stored as 0
            // rather than rejected.
            transactionType = bundle.getInt(__key);
            __result.arguments.put(__key, transactionType);
        } else {
            throw new IllegalArgumentException(StringTable.decode(70089));
        }
        __key = StringTable.decode(70080);
        if (bundle.containsKey(__key)) {
            String loyaltyPaymentAmount;
            loyaltyPaymentAmount = bundle.getString(__key);
            if (loyaltyPaymentAmount == null) {
                throw new IllegalArgumentException(StringTable.decode(70087));
            }
            __result.arguments.put(__key, loyaltyPaymentAmount);
        } else {
            throw new IllegalArgumentException(StringTable.decode(70088));
        }
        __key = StringTable.decode(70081);
        if (bundle.containsKey(__key)) {
            String loyaltyTierName;
            loyaltyTierName = bundle.getString(__key);
            if (loyaltyTierName == null) {
                throw new IllegalArgumentException(StringTable.decode(70085));
            }
            __result.arguments.put(__key, loyaltyTierName);
        } else {
            throw new IllegalArgumentException(StringTable.decode(70086));
        }
        __key = StringTable.decode(70082);
        if (bundle.containsKey(__key)) {
            String totalAmount;
            totalAmount = bundle.getString(__key);
            if (totalAmount == null) {
                throw new IllegalArgumentException(StringTable.decode(70083));
            }
            __result.arguments.put(__key, totalAmount);
        } else {
            throw new IllegalArgumentException(StringTable.decode(70084));
        }
        return __result;
    }

    public String getTransactionInfo() {
        return (String) arguments.get(StringTable.decode(70100));
    }

    public int getTransactionType() {
        // Unboxing the stored Integer throws NullPointerException if the map holds no entry under
        // this decoded key.
        return (int) arguments.get(StringTable.decode(70101));
    }

    public String getLoyaltyPaymentAmount() {
        return (String) arguments.get(StringTable.decode(70097));
    }

    public String getLoyaltyTierName() {
        return (String) arguments.get(StringTable.decode(70098));
    }

    public String getTotalAmount() {
        return (String) arguments.get(StringTable.decode(70099));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LoyaltyPaymentSuccessFragmentArgs that = (LoyaltyPaymentSuccessFragmentArgs) object;
        // For each field the check runs in two steps: matching presence of the decoded key in both
        // maps, then matching value. Strings treat null as equal only to null and the int is
        // compared with !=; the first mismatch returns false.
        if (arguments.containsKey(StringTable.decode(70092)) != that.arguments.containsKey(StringTable.decode(70092))) {
            return false;
        }
        if (getTransactionInfo() != null ? !getTransactionInfo().equals(that.getTransactionInfo()) : that.getTransactionInfo() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(70093)) != that.arguments.containsKey(StringTable.decode(70093))) {
            return false;
        }
        if (getTransactionType() != that.getTransactionType()) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(70094)) != that.arguments.containsKey(StringTable.decode(70094))) {
            return false;
        }
        if (getLoyaltyPaymentAmount() != null ? !getLoyaltyPaymentAmount().equals(that.getLoyaltyPaymentAmount()) : that.getLoyaltyPaymentAmount() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(70095)) != that.arguments.containsKey(StringTable.decode(70095))) {
            return false;
        }
        if (getLoyaltyTierName() != null ? !getLoyaltyTierName().equals(that.getLoyaltyTierName()) : that.getLoyaltyTierName() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(70096)) != that.arguments.containsKey(StringTable.decode(70096))) {
            return false;
        }
        if (getTotalAmount() != null ? !getTotalAmount().equals(that.getTotalAmount()) : that.getTotalAmount() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Fold with multiplier 31 from 1, null as 0: a transaction info hash of 1, a type of 2 and
        // three null strings give 32, 994, 30814, 955234 and finally 29612254. Larger hashes wrap
        // around silently in int arithmetic.
        result = 31 * result + (getTransactionInfo() != null ? getTransactionInfo().hashCode() : 0);
        result = 31 * result + getTransactionType();
        result = 31 * result + (getLoyaltyPaymentAmount() != null ? getLoyaltyPaymentAmount().hashCode() : 0);
        result = 31 * result + (getLoyaltyTierName() != null ? getLoyaltyTierName().hashCode() : 0);
        result = 31 * result + (getTotalAmount() != null ? getTotalAmount().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Alternates decoded text pieces with the five values, printing a null string as null.
        return StringTable.decode(70102) + getTransactionInfo() + StringTable.decode(70103) + getTransactionType() + StringTable.decode(70104) + getLoyaltyPaymentAmount() + StringTable.decode(70105) + getLoyaltyTierName() + StringTable.decode(70106) + getTotalAmount() + StringTable.decode(70107);
    }
}
