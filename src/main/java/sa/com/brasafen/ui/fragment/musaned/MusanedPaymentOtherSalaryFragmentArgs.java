/*
 * Holds navigation arguments for one screen. fromBundle checks that one required string entry is
 * in an incoming Bundle and copies it into a private map. The getter, equals, hashCode and
 * toString then read from that map under decoded keys. The constructor is private, so instances
 * come only from fromBundle, and the shown code fills the map only there.
 */
package sa.com.brasafen.ui.fragment.musaned;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class MusanedPaymentOtherSalaryFragmentArgs implements NavArgs {
    @SuppressWarnings("ALL")
    private final HashMap arguments = new HashMap();

    private MusanedPaymentOtherSalaryFragmentArgs() {
    }

    @SuppressWarnings("ALL")

    public static MusanedPaymentOtherSalaryFragmentArgs fromBundle(Bundle bundle) {
        MusanedPaymentOtherSalaryFragmentArgs __result = new MusanedPaymentOtherSalaryFragmentArgs();
        // The class loader is set before the first containsKey or get, so the Bundle unparcels its
        // entries with this app's classes.
        bundle.setClassLoader(MusanedPaymentOtherSalaryFragmentArgs.class.getClassLoader());
        if (bundle.containsKey(StringTable.decode(32975))) {
            String laborInfo;
            laborInfo = bundle.getString(StringTable.decode(32975));
            // A key that is present but holds a null is rejected as well as a missing key, so the
            // map only gets a non-null string here.
            if (laborInfo == null) {
                throw new IllegalArgumentException(StringTable.decode(32976));
            }
            __result.arguments.put(StringTable.decode(32975), laborInfo);
        } else {
            // A missing key fails at once with an exception instead of yielding an args object
            // without the entry.
            throw new IllegalArgumentException(StringTable.decode(32977));
        }
        return __result;
    }

    @SuppressWarnings("ALL")
    public String getLaborInfo() {
        // Casts whatever the map holds under this decoded key. A key with no entry gives null, not
        // an exception.
        return (String) arguments.get(StringTable.decode(32979));
    }

    @SuppressWarnings("ALL")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MusanedPaymentOtherSalaryFragmentArgs that = (MusanedPaymentOtherSalaryFragmentArgs) object;
        // Both objects must agree on whether the key is present before their values are compared.
        if (arguments.containsKey(StringTable.decode(32978)) != that.arguments.containsKey(StringTable.decode(32978))) {
            return false;
        }
        // A null-safe comparison: two nulls count as equal, while a null and a string do not.
        if (getLaborInfo() != null ? !getLaborInfo().equals(that.getLaborInfo()) : that.getLaborInfo() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("ALL")
    @Override
    public int hashCode() {
        int result = 1;
        // Starting from 1, a null value gives 31 and a string gives 31 plus its hash, which
        // matches the null handling in equals.
        result = 31 * result + (getLaborInfo() != null ? getLaborInfo().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("ALL")
    @Override
    public String toString() {
        // A null value is printed as the text null between the decoded prefix and suffix.
        return StringTable.decode(32980)
                + getLaborInfo()
                + StringTable.decode(32981);
    }
}
