/*
 * Navigation directions carrying a flow status, an optional note and a route. The constructor
 * stores them in a HashMap under StringTable keys, and the getters, equals, hashCode and toString
 * read them back by key. getArguments copies the present entries into a Bundle, choosing
 * parcelable or serializable storage from each value's declared type. getActionId always returns
 * ActionIds.trustDeviceAction.
 */
package app.support;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import io.swagger.client.model.CustomerStatus;

import java.io.Serializable;
import java.util.HashMap;

import sa.com.brasafen.ui.trustDevice.navigation.TrustDeviceRoute;

public class TrustDeviceDirections2 implements NavDirections {
    private final HashMap arguments;

    /**
     * flowStatus is checked first, so when both required values are null the flow status message
     * is the one thrown. note may be null and is still stored, so its key is always present.
     */
    TrustDeviceDirections2(CustomerStatus.FlowStatusEnum flowStatus, String note, TrustDeviceRoute route) {
        this.arguments = new HashMap();
        if (flowStatus == null) {
            throw new IllegalArgumentException(StringTable.decode(4229));
        }
        this.arguments.put(StringTable.decode(4225), flowStatus);
        this.arguments.put(StringTable.decode(4226), note);
        if (route == null) {
            throw new IllegalArgumentException(StringTable.decode(4228));
        }
        this.arguments.put(StringTable.decode(4227), route);
    }

    public String getNote() {
        return (String) this.arguments.get(StringTable.decode(4238));
    }

    public TrustDeviceRoute getRoute() {
        return (TrustDeviceRoute) this.arguments.get(StringTable.decode(4239));
    }

    public CustomerStatus.FlowStatusEnum getFlowStatus() {
        return (CustomerStatus.FlowStatusEnum) this.arguments.get(StringTable.decode(4237));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // For each of the three entries, compares key presence and then null-safe value equality,
        // and finally compares the action ids.
        TrustDeviceDirections2 that = (TrustDeviceDirections2) obj;
        if (this.arguments.containsKey(StringTable.decode(4230)) != that.arguments.containsKey(StringTable.decode(4230))) {
            return false;
        }
        if (getFlowStatus() != null ? !getFlowStatus().equals(that.getFlowStatus()) : that.getFlowStatus() != null) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(4231)) != that.arguments.containsKey(StringTable.decode(4231))) {
            return false;
        }
        if (getNote() != null ? !getNote().equals(that.getNote()) : that.getNote() != null) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(4232)) != that.arguments.containsKey(StringTable.decode(4232))) {
            return false;
        }
        if (getRoute() != null ? !getRoute().equals(that.getRoute()) : that.getRoute() != null) {
            return false;
        }
        if (getActionId() == that.getActionId()) {
            return true;
        }
        return false;
    }

    @Override
    public int getActionId() {
        return ActionIds.trustDeviceAction;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        String flowStatusKey = StringTable.decode(4233);
        // The suffix is decoded once and shared by both unsupported-type errors below.
        boolean hasFlowStatus = this.arguments.containsKey(flowStatusKey);
        String unsupportedTypeSuffix = StringTable.decode(4234);
        if (hasFlowStatus) {
            CustomerStatus.FlowStatusEnum flowStatus = (CustomerStatus.FlowStatusEnum) this.arguments.get(flowStatusKey);
            // The check uses the declared class, not the value's runtime class. A Parcelable type
            // or a null value goes through putParcelable, and since Parcelable.class.cast(null)
            // returns null, a null entry is stored as a null parcelable. Otherwise the type must
            // implement Serializable, or an UnsupportedOperationException names the class.
            if (!Parcelable.class.isAssignableFrom(CustomerStatus.FlowStatusEnum.class) && flowStatus != null) {
                if (!Serializable.class.isAssignableFrom(CustomerStatus.FlowStatusEnum.class)) {
                    throw new UnsupportedOperationException(CustomerStatus.FlowStatusEnum.class.getName() + unsupportedTypeSuffix);
                }
                bundle.putSerializable(flowStatusKey, Serializable.class.cast(flowStatus));
            } else {
                bundle.putParcelable(flowStatusKey, Parcelable.class.cast(flowStatus));
            }
        }
        String noteKey = StringTable.decode(4235);
        if (this.arguments.containsKey(noteKey)) {
            // The note goes in as a string even when it is null, because the constructor always
            // puts its key.
            bundle.putString(noteKey, (String) this.arguments.get(noteKey));
        }
        String routeKey = StringTable.decode(4236);
        if (this.arguments.containsKey(routeKey)) {
            TrustDeviceRoute route = (TrustDeviceRoute) this.arguments.get(routeKey);
            // Same choice as for the flow status, made from TrustDeviceRoute's declared class.
            if (!Parcelable.class.isAssignableFrom(TrustDeviceRoute.class) && route != null) {
                if (!Serializable.class.isAssignableFrom(TrustDeviceRoute.class)) {
                    throw new UnsupportedOperationException(TrustDeviceRoute.class.getName() + unsupportedTypeSuffix);
                }
                bundle.putSerializable(routeKey, Serializable.class.cast(route));
            } else {
                bundle.putParcelable(routeKey, Parcelable.class.cast(route));
            }
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        // Example: a flow status hash of 1, a null note and a route hash of 2 give ((1 + 31) * 31
        // + 0) * 31 + 2 = 30754, and then 30754 * 31 + actionId = 953374 + actionId; int
        // arithmetic wraps on overflow.
        int hashCode = (((((getFlowStatus() != null ? getFlowStatus().hashCode() : 0) + 31) * 31) + (getNote() != null ? getNote().hashCode() : 0)) * 31) + (getRoute() != null ? getRoute().hashCode() : 0);
        return (hashCode * 31) + getActionId();
    }

    @Override
    public String toString() {
        // Joins decoded fragments with the action id and the three values; a null note prints as
        // null.
        return StringTable.decode(4240) + getActionId() + StringTable.decode(4241) + getFlowStatus() + StringTable.decode(4242) + getNote() + StringTable.decode(4243) + getRoute() + StringTable.decode(4244);
    }
}
