/*
 * A navigation action that carries one required string, the URL, to the ActionIds.actionOpenUrl
 * destination. The constructor stores it in an argument map and getArguments copies it into a
 * Bundle. equals, hashCode and toString work on the URL and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class OpenUrlDirections2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return ActionIds.actionOpenUrl;
    }

    OpenUrlDirections2(String url) {
        // A null url throws IllegalArgumentException before anything is stored.
        if (url == null) {
            throw new IllegalArgumentException(StringTable.decode(50457));
        }
        this.arguments.put(StringTable.decode(50456), url);
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        String str = StringTable.decode(50459);
        // The value goes into the Bundle only when the map holds that key; otherwise the Bundle is
        // returned empty.
        if (this.arguments.containsKey(str)) {
            bundle.putString(str, (String) this.arguments.get(str));
        }
        return bundle;
    }

    public String getUrl() {
        return (String) this.arguments.get(StringTable.decode(50460));
    }

    @Override // java.lang.Object
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OpenUrlDirections2 that = (OpenUrlDirections2) object;
        HashMap hashMap = this.arguments;
        String str = StringTable.decode(50458);
        // Two instances differ when only one of them holds the key, before their URLs are compared
        // at all.
        if (hashMap.containsKey(str) != that.arguments.containsKey(str)) {
            return false;
        }
        if (getUrl() != null) {
            if (!getUrl().equals(that.getUrl())) {
                return false;
            }
        } else if (that.getUrl() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Computes (urlHash + 31) * 31 + actionId, using 0 for a null URL. For example, a URL hash
        // of 1 and action id 5 give 32 * 31 + 5 = 997. Objects that equals treats as equal share
        // both inputs.
        int result = ((getUrl() != null ? getUrl().hashCode() : 0) + 31) * 31;
        return result + getActionId();
    }

    @Override // java.lang.Object
    public String toString() {
        return StringTable.decode(50461) + getActionId() + StringTable.decode(50462) + getUrl() + StringTable.decode(50463);
    }
}
