/*
 * Builds a typed holder for the three navigation arguments of a trust-device screen from a Bundle:
 * a customer flow status, a string of required arguments and a start route. The constructor is
 * private, so fromBundle is the only way to create an instance. It checks each key in turn, stores
 * each value in the shared arguments map, and throws as soon as a required key is missing or an
 * object value is null. The getters read values back from that map, and equals, hashCode and
 * toString are all built on the getters.
 */
package sa.com.brasafen.ui.trustDevice.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import io.swagger.client.model.CustomerStatus;

import java.io.Serializable;
import java.util.HashMap;

import sa.com.brasafen.ui.trustDevice.navigation.TrustDeviceRoute;

public class TrustDeviceFragmentArgs implements NavArgs {

    /**
     * Raw map from decoded key strings to argument values, filled only by fromBundle, so the
     * getters cast each value back to its type.
     */
    private final HashMap arguments = new HashMap();

    private TrustDeviceFragmentArgs() {
    }

    public static TrustDeviceFragmentArgs fromBundle(Bundle bundle) {
        TrustDeviceFragmentArgs __result = new TrustDeviceFragmentArgs();
        // Setting the class loader lets bundle.get unmarshal Parcelable or Serializable values
        // whose classes belong to this app instead of failing to find them.
        bundle.setClassLoader(TrustDeviceFragmentArgs.class.getClassLoader());
        String flowStatusKey = StringTable.decode(19351);
        // The flow status key is checked first, and the other two keys are only checked inside
        // this branch, so a bundle without it fails here whatever else it holds.
        if (bundle.containsKey(flowStatusKey)) {
            boolean isParcelable = Parcelable.class.isAssignableFrom(CustomerStatus.FlowStatusEnum.class);
            String unsupportedTypeSuffix = StringTable.decode(19352);
            // Java enums are always Serializable, so this branch is taken and the
            // UnsupportedOperationException below is not reached for the enum.
            if (isParcelable || Serializable.class.isAssignableFrom(CustomerStatus.FlowStatusEnum.class)) {
                CustomerStatus.FlowStatusEnum flowStatus = (CustomerStatus.FlowStatusEnum) bundle.get(flowStatusKey);
                // A key that is present but mapped to null is rejected just like a missing key.
                if (flowStatus != null) {
                    __result.arguments.put(flowStatusKey, flowStatus);
                } else {
                    throw new IllegalArgumentException(StringTable.decode(19358));
                }
            } else {
                throw new UnsupportedOperationException(CustomerStatus.FlowStatusEnum.class.getName() + unsupportedTypeSuffix);
            }
            String mainArgsKey = StringTable.decode(19353);
            if (bundle.containsKey(mainArgsKey)) {
                // Unlike the other two values, this string is stored even when it is null, because
                // only the key's presence is required.
                __result.arguments.put(mainArgsKey, bundle.getString(mainArgsKey));
            } else {
                throw new IllegalArgumentException(StringTable.decode(19357));
            }
            String startRouteKey = StringTable.decode(19354);
            if (bundle.containsKey(startRouteKey)) {
                boolean isRouteParcelable = Parcelable.class.isAssignableFrom(TrustDeviceRoute.class);
                // bundle.get can only be cast to the route type if that type is Parcelable or
                // Serializable, and other types are refused with an UnsupportedOperationException.
                if (isRouteParcelable || Serializable.class.isAssignableFrom(TrustDeviceRoute.class)) {
                    TrustDeviceRoute startRoute = (TrustDeviceRoute) bundle.get(startRouteKey);
                    if (startRoute != null) {
                        __result.arguments.put(startRouteKey, startRoute);
                    } else {
                        throw new IllegalArgumentException(StringTable.decode(19355));
                    }
                } else {
                    throw new UnsupportedOperationException(TrustDeviceRoute.class.getName() + unsupportedTypeSuffix);
                }
            } else {
                throw new IllegalArgumentException(StringTable.decode(19356));
            }
        } else {
            throw new IllegalArgumentException(StringTable.decode(19359));
        }
        return __result;
    }

    public CustomerStatus.FlowStatusEnum getFlowStatus() {
        return (CustomerStatus.FlowStatusEnum) arguments.get(StringTable.decode(19363));
    }

    public String getMainActivityRequiredArgs() {
        return (String) arguments.get(StringTable.decode(19364));
    }

    public TrustDeviceRoute getStartRoute() {
        return (TrustDeviceRoute) arguments.get(StringTable.decode(19365));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        TrustDeviceFragmentArgs that = (TrustDeviceFragmentArgs) object;

        String flowStatusKey = StringTable.decode(19360);
        // Two instances differ if one has a key the other lacks, even before their values are
        // compared.
        if (arguments.containsKey(flowStatusKey) != that.arguments.containsKey(flowStatusKey)) {
            return false;
        }
        // This is a null-safe comparison: two nulls count as equal, while a null and a non-null
        // value do not.
        if (getFlowStatus() != null ? !getFlowStatus().equals(that.getFlowStatus()) : that.getFlowStatus() != null) {
            return false;
        }
        String mainArgsKey = StringTable.decode(19361);
        if (arguments.containsKey(mainArgsKey) != that.arguments.containsKey(mainArgsKey)) {
            return false;
        }
        if (getMainActivityRequiredArgs() != null ? !getMainActivityRequiredArgs().equals(that.getMainActivityRequiredArgs()) : that.getMainActivityRequiredArgs() != null) {
            return false;
        }
        String startRouteKey = StringTable.decode(19362);
        if (arguments.containsKey(startRouteKey) != that.arguments.containsKey(startRouteKey)) {
            return false;
        }
        if (getStartRoute() != null ? !getStartRoute().equals(that.getStartRoute()) : that.getStartRoute() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The three values are combined with the usual multiplier of 31, and a null counts as 0,
        // so three nulls give 1, then 31, 961 and 29791.
        int result = 1;
        result = 31 * result + (getFlowStatus() != null ? getFlowStatus().hashCode() : 0);
        result = 31 * result + (getMainActivityRequiredArgs() != null ? getMainActivityRequiredArgs().hashCode() : 0);
        result = 31 * result + (getStartRoute() != null ? getStartRoute().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The decoded separators are joined with the three values, and a null value is written out
        // as the text null by string concatenation.
        return StringTable.decode(19366) + getFlowStatus()
                + StringTable.decode(19367) + getMainActivityRequiredArgs()
                + StringTable.decode(19368) + getStartRoute()
                + StringTable.decode(19369);
    }
}
