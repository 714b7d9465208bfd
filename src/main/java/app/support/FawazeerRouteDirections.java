/*
 * Describes a navigation to the destination R.id.fawazeer_route, carrying one FawazeerRoute
 * argument. The constructor stores the route in a map. getRoute and getArguments read it back from
 * that map under string-table keys, and getArguments converts it into a Bundle. equals, hashCode
 * and toString are built from the route and the action id, so two directions with equal routes
 * compare equal and hash alike.
 */
package app.support;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import sa.com.brasafen.ui.fawazeer.navigation.FawazeerRoute;

public class FawazeerRouteDirections implements NavDirections {
    private final HashMap arguments;

    /**
     * A null route is rejected with IllegalArgumentException, so every instance puts a non-null
     * route into arguments.
     */
    FawazeerRouteDirections(FawazeerRoute fawazeerRoute) {
        this.arguments = new HashMap();
        if (fawazeerRoute == null) {
            throw new IllegalArgumentException(StringTable.decode(15551));
        }
        this.arguments.put(StringTable.decode(15550), fawazeerRoute);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FawazeerRouteDirections other = (FawazeerRouteDirections) obj;
        String key = StringTable.decode(15552);
        if (this.arguments.containsKey(key) != other.arguments.containsKey(key)) {
            return false;
        }
        if (getRoute() == null ? other.getRoute() == null : getRoute().equals(other.getRoute())) {
            return getActionId() == other.getActionId();
        }
        return false;
    }

    @Override
    public int getActionId() {
        return R.id.fawazeer_route;
    }

    public FawazeerRoute getRoute() {
        return (FawazeerRoute) this.arguments.get(StringTable.decode(15555));
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        String key = StringTable.decode(15553);
        if (this.arguments.containsKey(key)) {
            FawazeerRoute fawazeerRoute = (FawazeerRoute) this.arguments.get(key);
            // The check is on the class, not the value. A null route takes this branch, because
            // casting null always succeeds.
            if (Parcelable.class.isAssignableFrom(FawazeerRoute.class) || fawazeerRoute == null) {
                bundle.putParcelable(key, Parcelable.class.cast(fawazeerRoute));
            } else if (!Serializable.class.isAssignableFrom(FawazeerRoute.class)) {
                throw new UnsupportedOperationException(FawazeerRoute.class.getName() + StringTable.decode(15554));
            } else {
                bundle.putSerializable(key, Serializable.class.cast(fawazeerRoute));
            }
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        return getActionId() + (((getRoute() != null ? getRoute().hashCode() : 0) + 31) * 31);
    }

    @Override
    public String toString() {
        return StringTable.decode(15556) + getActionId() + StringTable.decode(15557) + getRoute() + StringTable.decode(15558);
    }
}
