/*
 * Carries the navigation arguments for the order summary screen: one PrepaidServiceModel read from
 * a Bundle. The private constructor leaves fromBundle as the only way to build an instance, and
 * fromBundle throws IllegalArgumentException when the key is absent. A key present with a null
 * value is stored as null. The getter, equals, hashCode and toString all read the value back out
 * of the map that fromBundle filled.
 */
package sa.com.brasafen.ui.fragment.bills.prepaid.ordersummary;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import io.swagger.client.models.PrepaidServiceModel;

import java.io.Serializable;
import java.util.HashMap;

public class PrepaidOrderSummaryFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value; only fromBundle writes to it.
     */
    private final HashMap arguments = new HashMap();

    private PrepaidOrderSummaryFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static PrepaidOrderSummaryFragmentArgs fromBundle(Bundle bundle) {
        PrepaidOrderSummaryFragmentArgs result = new PrepaidOrderSummaryFragmentArgs();
        // Lets the Bundle unparcel the app's own PrepaidServiceModel class, which a default class
        // loader may not resolve.
        bundle.setClassLoader(PrepaidOrderSummaryFragmentArgs.class.getClassLoader());
        String argName = StringTable.decode(3306);
        if (bundle.containsKey(argName)) {
            // The model can only travel in a Bundle as Parcelable or Serializable; if it is
            // neither, this throws UnsupportedOperationException naming the class.
            if (!Parcelable.class.isAssignableFrom(PrepaidServiceModel.class) && !Serializable.class.isAssignableFrom(PrepaidServiceModel.class)) {
                throw new UnsupportedOperationException(PrepaidServiceModel.class.getName() + StringTable.decode(3307));
            }
            // bundle.get returns null for a key mapped to null, so a null model passes through and
            // is stored.
            PrepaidServiceModel prepaidServiceModel = (PrepaidServiceModel) bundle.get(argName);
            result.arguments.put(argName, prepaidServiceModel);
        } else {
            // A missing key is a hard error because the destination has no default for the model.
            throw new IllegalArgumentException(StringTable.decode(3308));
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public PrepaidServiceModel getPrepaidServiceModel() {
        return (PrepaidServiceModel) arguments.get(StringTable.decode(3310));
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        PrepaidOrderSummaryFragmentArgs that = (PrepaidOrderSummaryFragmentArgs) object;
        String argName = StringTable.decode(3309);
        // Two instances differ when only one of them holds the key, even if both models read as
        // null.
        if (arguments.containsKey(argName) != that.arguments.containsKey(argName)) {
            return false;
        }
        // Null-safe comparison that delegates to PrepaidServiceModel.equals.
        return getPrepaidServiceModel() == null ? that.getPrepaidServiceModel() == null : getPrepaidServiceModel().equals(that.getPrepaidServiceModel());
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Gives 31 * 1 + model hash; a null model gives 31, which keeps two null-model instances
        // consistent with equals.
        result = 31 * result + ((getPrepaidServiceModel() != null) ? getPrepaidServiceModel().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Puts the model's own toString between two table strings.
        return StringTable.decode(3311) + getPrepaidServiceModel() + StringTable.decode(3312);
    }
}
