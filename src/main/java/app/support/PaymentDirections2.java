/*
 * Navigation action toward ActionIds.actionPayment carrying five required strings in a HashMap
 * under keys decoded from StringTable. The constructor validates and stores them in order, the
 * five getters read them back, and getArguments copies present entries into a Bundle. equals and
 * hashCode combine key presence, the five values and the action id, so two instances with matching
 * strings compare equal.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

@SuppressWarnings("unused")
public class PaymentDirections2 implements NavDirections {

    /**
     * Maps argument name to value; all later methods read only from this map.
     */
    private final HashMap values = new HashMap();

    PaymentDirections2(String transactionId, String transactionIdBase64, String transactionIdNumber,
            String transactionIdNumberBase64, String transactionIdNumberHex) {

        // Checks run parameter by parameter, so the first null argument decides which decoded
        // message the IllegalArgumentException carries, and no object is produced.
        if (transactionId == null) {
            throw new IllegalArgumentException(StringTable.decode(63733));
        }
        values.put(StringTable.decode(63724), transactionId);
        if (transactionIdBase64 == null) {
            throw new IllegalArgumentException(StringTable.decode(63732));
        }
        values.put(StringTable.decode(63725), transactionIdBase64);
        if (transactionIdNumber == null) {
            throw new IllegalArgumentException(StringTable.decode(63731));
        }
        values.put(StringTable.decode(63726), transactionIdNumber);
        if (transactionIdNumberBase64 == null) {
            throw new IllegalArgumentException(StringTable.decode(63730));
        }
        values.put(StringTable.decode(63727), transactionIdNumberBase64);
        if (transactionIdNumberHex == null) {
            throw new IllegalArgumentException(StringTable.decode(63729));
        }
        values.put(StringTable.decode(63728), transactionIdNumberHex);

    }

    /**
     * Each getter casts the stored value to String and returns null when its key is absent.
     */
    public String getFirstValue() {
        return (String) values.get(StringTable.decode(63745));
    }

    public String getSecondValue() {
        return (String) values.get(StringTable.decode(63744));
    }

    public String getThirdValue() {
        return (String) values.get(StringTable.decode(63748));
    }

    public String getFourthValue() {
        return (String) values.get(StringTable.decode(63747));
    }

    public String getFifthValue() {
        return (String) values.get(StringTable.decode(63746));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        PaymentDirections2 that = (PaymentDirections2) object;

        // Comparison goes value by value: it first checks that both maps agree on whether a key
        // exists, then compares the strings with null equal only to null. The first mismatch
        // returns false.
        if (values.containsKey(StringTable.decode(63734)) != that.values.containsKey(StringTable.decode(63734))) {
            return false;
        }
        if (getSecondValue() != null ? !getSecondValue().equals(that.getSecondValue()) : that.getSecondValue() != null) {
            return false;
        }
        if (values.containsKey(StringTable.decode(63735)) != that.values.containsKey(StringTable.decode(63735))) {
            return false;
        }
        if (getFifthValue() != null ? !getFifthValue().equals(that.getFifthValue()) : that.getFifthValue() != null) {
            return false;
        }
        if (values.containsKey(StringTable.decode(63736)) != that.values.containsKey(StringTable.decode(63736))) {
            return false;
        }
        if (getFourthValue() != null ? !getFourthValue().equals(that.getFourthValue()) : that.getFourthValue() != null) {
            return false;
        }
        if (values.containsKey(StringTable.decode(63737)) != that.values.containsKey(StringTable.decode(63737))) {
            return false;
        }
        if (getThirdValue() != null ? !getThirdValue().equals(that.getThirdValue()) : that.getThirdValue() != null) {
            return false;
        }
        if (values.containsKey(StringTable.decode(63738)) != that.values.containsKey(StringTable.decode(63738))) {
            return false;
        }
        if (getFirstValue() != null ? !getFirstValue().equals(that.getFirstValue()) : that.getFirstValue() != null) {
            return false;
        }
        // The action id decides the result only after all five values match.
        return getActionId() == that.getActionId();

    }

    @Override
    public int getActionId() {
        // Fixed for every instance, so instances differ only by their stored strings.
        return ActionIds.actionPayment;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // No defaults are added here: a key missing from the map is simply missing from the
        // Bundle.
        if (values.containsKey(StringTable.decode(63739))) {
            __result.putString(StringTable.decode(63739), (String) values.get(StringTable.decode(63739)));
        }
        if (values.containsKey(StringTable.decode(63740))) {
            __result.putString(StringTable.decode(63740), (String) values.get(StringTable.decode(63740)));
        }
        if (values.containsKey(StringTable.decode(63741))) {
            __result.putString(StringTable.decode(63741), (String) values.get(StringTable.decode(63741)));
        }
        if (values.containsKey(StringTable.decode(63742))) {
            __result.putString(StringTable.decode(63742), (String) values.get(StringTable.decode(63742)));
        }
        if (values.containsKey(StringTable.decode(63743))) {
            __result.putString(StringTable.decode(63743), (String) values.get(StringTable.decode(63743)));
        }
        return __result;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Parts are combined in the same order equals checks them, and int arithmetic wraps on
        // overflow. If every part hashed to 0, the steps would give 31, 961, 29791, 923521,
        // 28629151 and finally 887503681 + actionId.
        result = 31 * result + (getSecondValue() != null ? getSecondValue().hashCode() : 0);
        result = 31 * result + (getFifthValue() != null ? getFifthValue().hashCode() : 0);
        result = 31 * result + (getFourthValue() != null ? getFourthValue().hashCode() : 0);
        result = 31 * result + (getThirdValue() != null ? getThirdValue().hashCode() : 0);
        result = 31 * result + (getFirstValue() != null ? getFirstValue().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Each value appears between decoded label strings, after the action id, in the order
        // equals and hashCode use.
        return StringTable.decode(63749) + getActionId()
                + StringTable.decode(63750) + getSecondValue()
                + StringTable.decode(63751) + getFifthValue()
                + StringTable.decode(63752) + getFourthValue()
                + StringTable.decode(63753) + getThirdValue()
                + StringTable.decode(63754) + getFirstValue()
                + StringTable.decode(63755);
    }
}
