/*
 * Navigation action that stores a ServiceSettingResponse in an argument map under a decoded key.
 * getArguments writes it into a Bundle as Parcelable or Serializable, depending on the class.
 * equals and hashCode both use the stored setting and the action id, and toString joins them with
 * decoded text.
 */
package app.support;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import io.swagger.client.models.ServiceSettingResponse;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Навигационное действие, передающее {@link ServiceSettingResponse} как аргумент.
 */

public class ServiceSettingDirections implements NavDirections {
    /**
     * Maps each argument name to its value. The map is filled once, in the constructor.
     */
    private final HashMap arguments = new HashMap();

    ServiceSettingDirections(ServiceSettingResponse serviceSetting) {
        arguments.put(StringTable.decode(62212), serviceSetting);
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        String key = StringTable.decode(62214);
        if (this.arguments.containsKey(key)) {
            ServiceSettingResponse serviceSetting = (ServiceSettingResponse) this.arguments.get(key);
            // Parcelable is chosen when the class implements it. A null value also goes through
            // putParcelable, because casting null always succeeds.
            if (Parcelable.class.isAssignableFrom(ServiceSettingResponse.class) || serviceSetting == null) {
                result.putParcelable(key, Parcelable.class.cast(serviceSetting));
            } else if (Serializable.class.isAssignableFrom(ServiceSettingResponse.class)) {
                result.putSerializable(key, Serializable.class.cast(serviceSetting));
            } else {
                // Reached only when the class is neither Parcelable nor Serializable and the value
                // is non-null.
                throw new UnsupportedOperationException(ServiceSettingResponse.class.getName() + StringTable.decode(62215));
            }
        }
        return result;
    }

    @Override
    public int getActionId() {
        return ViewIds.uN;
    }

    public ServiceSettingResponse getServiceSetting() {
        return (ServiceSettingResponse) this.arguments.get(StringTable.decode(62216));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ServiceSettingDirections that = (ServiceSettingDirections) object;
        String key = StringTable.decode(62213);
        // Presence of the key must match on both sides before the stored values are compared.
        if (this.arguments.containsKey(key) != that.arguments.containsKey(key)) {
            return false;
        }
        if (getServiceSetting() != null) {
            if (!getServiceSetting().equals(that.getServiceSetting())) {
                return false;
            }
        } else if (that.getServiceSetting() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is (settingHash + 31) * 31 + actionId. For example, a null setting with
        // actionId 5 gives 31 * 31 + 5 = 966.
        return ((((getServiceSetting() != null ? getServiceSetting().hashCode() : 0) + 31) * 31) + getActionId());
    }

    @Override
    public String toString() {
        return StringTable.decode(62217) + getActionId() + StringTable.decode(62218) + getServiceSetting() + StringTable.decode(62219);
    }

}
