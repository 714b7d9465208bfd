/*
 * Holds the navigation arguments for the phone number screen: a single PrepaidServiceModel taken
 * from a Bundle. The private constructor leaves fromBundle as the only way to create an instance,
 * and fromBundle requires the key, throwing IllegalArgumentException when it is missing. A null
 * value under a present key is kept as null. The getter, equals, hashCode and toString all read
 * the value from the map that fromBundle filled.
 */
package sa.com.brasafen.ui.fragment.bills.prepaid.phonenumber;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import io.swagger.client.models.PrepaidServiceModel;

import java.io.Serializable;
import java.util.HashMap;

public class PhoneNumberFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value, written only by fromBundle.
     */
    private final HashMap arguments = new HashMap();

    private PhoneNumberFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static PhoneNumberFragmentArgs fromBundle(Bundle bundle) {
        PhoneNumberFragmentArgs result = new PhoneNumberFragmentArgs();
        // Lets the Bundle resolve the app's PrepaidServiceModel class while unparceling.
        bundle.setClassLoader(PhoneNumberFragmentArgs.class.getClassLoader());
        String argName = StringTable.decode(32929);
        if (bundle.containsKey(argName)) {
            // Bundles carry only Parcelable or Serializable objects; a model of neither kind
            // raises UnsupportedOperationException naming the class.
            if (!Parcelable.class.isAssignableFrom(PrepaidServiceModel.class) && !Serializable.class.isAssignableFrom(PrepaidServiceModel.class)) {
                throw new UnsupportedOperationException(PrepaidServiceModel.class.getName() + StringTable.decode(32930));
            }
            // A key mapped to null yields null here, and that null is stored.
            PrepaidServiceModel prepaidServiceModel = (PrepaidServiceModel) bundle.get(argName);
            result.arguments.put(argName, prepaidServiceModel);
        } else {
            // The model has no default, so an absent key stops construction.
            throw new IllegalArgumentException(StringTable.decode(32931));
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public PrepaidServiceModel getPrepaidServiceModel() {
        return (PrepaidServiceModel) arguments.get(StringTable.decode(32933));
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

        PhoneNumberFragmentArgs that = (PhoneNumberFragmentArgs) object;
        String argName = StringTable.decode(32932);
        // Key present in one instance but not the other means unequal, even if both models read as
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
        // Gives 31 + model hash, or exactly 31 for a null model, so it agrees with equals on two
        // nulls.
        result = 31 * result + ((getPrepaidServiceModel() != null) ? getPrepaidServiceModel().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Puts the model's toString between two table strings.
        return StringTable.decode(32934) + getPrepaidServiceModel() + StringTable.decode(32935);
    }
}
