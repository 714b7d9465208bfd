/*
 * Navigation action to the package details screen that carries one QuicknetPackage argument. The
 * argument is kept in a map under a decoded key and copied into a Bundle when the navigation
 * component asks for it. equals and hashCode cover the package and the action id, so two
 * directions for the same package compare equal.
 */
package app.support;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import io.swagger.client.models.QuicknetPackage;

import java.io.Serializable;
import java.util.HashMap;

public class QuicknetPackageNavDirections implements NavDirections {
    /**
     * Maps argument names to values; only the constructor writes to it, so it holds at most one
     * entry.
     */
    private final HashMap arguments = new HashMap();

    /** To the package details screen with the chosen package. */
    public static QuicknetPackageNavDirections toPackageDetails(QuicknetPackage p) {
        return new QuicknetPackageNavDirections(p);
    }

    QuicknetPackageNavDirections(QuicknetPackage p) {
        arguments.put(StringTable.decode(13375), p);
    }

    public QuicknetPackage getPackage() {
        return (QuicknetPackage) arguments.get(StringTable.decode(13379));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        QuicknetPackageNavDirections that = (QuicknetPackageNavDirections) other;
        // Both sides must agree on whether the argument key is present before the packages are
        // compared.
        if (arguments.containsKey(StringTable.decode(13376)) != that.arguments.containsKey(StringTable.decode(13376))) return false;
        if (getPackage() != null ? !getPackage().equals(that.getPackage()) : that.getPackage() != null) return false;
        if (getActionId() != that.getActionId()) return false;
        return true;
    }

    @Override
    public int getActionId() {
        return ViewIds.actionQuicknetPackage;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Only a present entry is copied. The package is stored as Parcelable when the type
        // implements it or the value is null, and as Serializable otherwise; a type that is
        // neither makes this throw UnsupportedOperationException.
        if (arguments.containsKey(StringTable.decode(13377))) {
            QuicknetPackage pkg = (QuicknetPackage) arguments.get(StringTable.decode(13377));
            if (Parcelable.class.isAssignableFrom(QuicknetPackage.class) || pkg == null) {
                bundle.putParcelable(StringTable.decode(13377), Parcelable.class.cast(pkg));
            } else if (Serializable.class.isAssignableFrom(QuicknetPackage.class)) {
                bundle.putSerializable(StringTable.decode(13377), Serializable.class.cast(pkg));
            } else {
                throw new UnsupportedOperationException(QuicknetPackage.class.getName() + StringTable.decode(13378));
            }
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        // Starts at 31 plus the package hash, then folds in the action id: with no package and an
        // action id of 5, the result is 31 * 31 + 5 = 966.
        int result = 31 + (getPackage() != null ? getPackage().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return StringTable.decode(13380)
            + getActionId()
            + StringTable.decode(13381)
            + getPackage()
            + StringTable.decode(13382);
    }
}
