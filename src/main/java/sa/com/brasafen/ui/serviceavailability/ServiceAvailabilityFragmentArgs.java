/*
 * Rebuilds a fragment's navigation arguments from a Bundle, holding a single
 * ServiceSettingResponse in a private map that fromBundle fills and getServiceSettingResponse
 * reads back. The constructor is private, so fromBundle is the only way to obtain an instance, and
 * it either returns a filled instance or throws. equals, hashCode and toString are all derived
 * from the stored response, so two instances compare by value rather than by identity.
 */
package sa.com.brasafen.ui.serviceavailability;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import io.swagger.client.models.ServiceSettingResponse;

import java.io.Serializable;
import java.util.HashMap;

public class ServiceAvailabilityFragmentArgs implements NavArgs {
    /**
     * Keyed by a string from StringTable; fromBundle puts at most one entry here and nothing else
     * writes to it.
     */
    private final HashMap arguments = new HashMap();

    private ServiceAvailabilityFragmentArgs() {
    }

    public static ServiceAvailabilityFragmentArgs fromBundle(Bundle bundle) {
        ServiceAvailabilityFragmentArgs __result = new ServiceAvailabilityFragmentArgs();
        // Setting the class loader lets the Bundle unmarshal the app's own ServiceSettingResponse
        // class when the value is read.
        bundle.setClassLoader(ServiceAvailabilityFragmentArgs.class.getClassLoader());
        String key = StringTable.decode(84793);
        if (bundle.containsKey(key)) {
            // A Bundle can only carry Parcelable or Serializable values, so any other type ends in
            // an UnsupportedOperationException naming the class.
            if (Parcelable.class.isAssignableFrom(ServiceSettingResponse.class) || Serializable.class.isAssignableFrom(ServiceSettingResponse.class)) {
                // There is no null check, so a key that maps to null stores null.
                ServiceSettingResponse serviceSettingResponse = (ServiceSettingResponse) bundle.get(key);
                __result.arguments.put(key, serviceSettingResponse);
                return __result;
            } else {
                throw new UnsupportedOperationException(ServiceSettingResponse.class.getName() + StringTable.decode(84794));
            }
        } else {
            // A missing key throws IllegalArgumentException, which makes the argument mandatory.
            throw new IllegalArgumentException(StringTable.decode(84795));
        }
    }

    @SuppressWarnings("unchecked")
    public ServiceSettingResponse getServiceSettingResponse() {
        return (ServiceSettingResponse) arguments.get(StringTable.decode(84797));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ServiceAvailabilityFragmentArgs that = (ServiceAvailabilityFragmentArgs) object;
        String key = StringTable.decode(84796);
        // Presence is compared before the value, so an instance without the key differs from one
        // that maps it to null.
        if (arguments.containsKey(key) != that.arguments.containsKey(key)) {
            return false;
        }
        if (getServiceSettingResponse() != null ? !getServiceSettingResponse().equals(that.getServiceSettingResponse()) : that.getServiceSettingResponse() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A null response hashes to 31 (31 * 1 + 0); otherwise the result is 31 plus the
        // response's own hash.
        result = 31 * result + (getServiceSettingResponse() != null ? getServiceSettingResponse().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringTable.decode(84798)
                + getServiceSettingResponse()
                + StringTable.decode(84799);
    }
}
