/*
 * Carries the navigation arguments for the purchase success screen: one PrepaidServiceModel read
 * out of a Bundle. The private constructor leaves fromBundle as the only way to build an instance,
 * and fromBundle insists the key is present, throwing IllegalArgumentException when it is absent.
 * A present key with a null value is stored as null. The getter, equals, hashCode and toString all
 * read the value back from the map that fromBundle filled.
 */
package sa.com.brasafen.ui.fragment.bills.prepaid.purchaseresult;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import io.swagger.client.models.PrepaidServiceModel;

import java.io.Serializable;
import java.util.HashMap;

public class PurchaseSuccessFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value; fromBundle is its only writer.
     */
    private final HashMap arguments = new HashMap();

    private PurchaseSuccessFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static PurchaseSuccessFragmentArgs fromBundle(Bundle bundle) {
        PurchaseSuccessFragmentArgs result = new PurchaseSuccessFragmentArgs();
        // Lets the Bundle resolve the app's PrepaidServiceModel class when it unparcels the value.
        bundle.setClassLoader(PurchaseSuccessFragmentArgs.class.getClassLoader());
        String argName = StringTable.decode(3415);
        if (bundle.containsKey(argName)) {
            // Only Parcelable or Serializable values can sit in a Bundle; any other model type
            // raises UnsupportedOperationException naming the class.
            if (!Parcelable.class.isAssignableFrom(PrepaidServiceModel.class) && !Serializable.class.isAssignableFrom(PrepaidServiceModel.class)) {
                throw new UnsupportedOperationException(PrepaidServiceModel.class.getName() + StringTable.decode(3416));
            }
            // A key mapped to null returns null, which is stored as is.
            PrepaidServiceModel prepaidServiceModel = (PrepaidServiceModel) bundle.get(argName);
            result.arguments.put(argName, prepaidServiceModel);
        } else {
            // The model has no default, so an absent key ends construction with an exception.
            throw new IllegalArgumentException(StringTable.decode(3417));
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public PrepaidServiceModel getPrepaidServiceModel() {
        return (PrepaidServiceModel) arguments.get(StringTable.decode(3419));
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

        PurchaseSuccessFragmentArgs that = (PurchaseSuccessFragmentArgs) object;
        String argName = StringTable.decode(3418);
        // Unequal when just one instance holds the key, even if both models read as null.
        if (arguments.containsKey(argName) != that.arguments.containsKey(argName)) {
            return false;
        }
        // Null-safe comparison that delegates to PrepaidServiceModel.equals.
        return getPrepaidServiceModel() == null ? that.getPrepaidServiceModel() == null : getPrepaidServiceModel().equals(that.getPrepaidServiceModel());
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Gives 31 * 1 + model hash, so a null model gives 31 and two null-model instances hash
        // alike, as equals requires.
        result = 31 * result + ((getPrepaidServiceModel() != null) ? getPrepaidServiceModel().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Puts the model's own toString between two table strings.
        return StringTable.decode(3420) + getPrepaidServiceModel() + StringTable.decode(3421);
    }
}
