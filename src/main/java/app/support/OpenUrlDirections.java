/*
 * Navigation directions that carry a URL string and a boolean flag in a map and copy them into a
 * Bundle for the openUrl action. Each key is fetched from StringTable at the point of use. equals,
 * hashCode and toString read the same two values through getUrl and isEnabled.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class OpenUrlDirections implements NavDirections {
    private final HashMap args;

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return ActionIds.openUrlAction;
    }

    OpenUrlDirections(String str, boolean z) {
        this.args = new HashMap();
        // The URL is stored even when null; the flag is boxed.
        this.args.put(StringTable.decode(70348), str);
        this.args.put(StringTable.decode(70349), Boolean.valueOf(z));
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each entry is copied only if its key is present, so a missing key leaves that value out
        // of the Bundle.
        if (this.args.containsKey(StringTable.decode(70352))) {
            bundle.putString(StringTable.decode(70352), (String) this.args.get(StringTable.decode(70352)));
        }
        if (this.args.containsKey(StringTable.decode(70353))) {
            bundle.putBoolean(StringTable.decode(70353), ((Boolean) this.args.get(StringTable.decode(70353))).booleanValue());
        }
        return bundle;
    }

    public String getUrl() {
        return (String) this.args.get(StringTable.decode(70354));
    }

    public boolean isEnabled() {
        // If the looked-up key has no entry, get returns null and unboxing throws
        // NullPointerException.
        return ((Boolean) this.args.get(StringTable.decode(70355))).booleanValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OpenUrlDirections openUrlDirections = (OpenUrlDirections) obj;
        // Objects match only if key presence, URL (compared null-safely), flag and action id all
        // agree.
        if (this.args.containsKey(StringTable.decode(70350)) == openUrlDirections.args.containsKey(StringTable.decode(70350))) {
            if (getUrl() == null ? openUrlDirections.getUrl() != null : !getUrl().equals(openUrlDirections.getUrl())) {
                return false;
            }
            return this.args.containsKey(StringTable.decode(70351)) == openUrlDirections.args.containsKey(StringTable.decode(70351)) && isEnabled() == openUrlDirections.isEnabled() && getActionId() == openUrlDirections.getActionId();
        }
        return false;
    }

    public int hashCode() {
        // Example: a null URL, flag true and action id A give ((0 + 31) * 31 + 1) * 31 + A = 29822
        // + A.
        return (((((getUrl() != null ? getUrl().hashCode() : 0) + 31) * 31) + (isEnabled() ? 1 : 0)) * 31) + getActionId();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringTable.decode(70356));
        sb.append(getActionId());
        sb.append(StringTable.decode(70357));
        sb.append(getUrl());
        sb.append(StringTable.decode(70358));
        sb.append(isEnabled());
        sb.append(StringTable.decode(70359));
        return sb.toString();
    }
}
