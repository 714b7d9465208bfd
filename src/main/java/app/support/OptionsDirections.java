/*
 * Navigation directions carrying five arguments, two required strings, a boolean and two ints, in
 * a HashMap keyed by StringTable entries. The constructor rejects a null title or subject and
 * boxes the primitives; the getters read values back by key and cast them. equals, hashCode and
 * toString are built from the getters plus getActionId, and getArguments copies each present entry
 * into a fresh Bundle with the matching typed put.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class OptionsDirections implements NavDirections {
    /**
     * Raw map whose values are a String, String, Boolean, Integer and Integer, in constructor
     * order.
     */
    private final HashMap arguments = new HashMap();
    OptionsDirections(@androidx.annotation.NonNull String title, @androidx.annotation.NonNull String subject,  boolean enabled, int limit, int offset) {
        // Title is checked first, so with both strings null the title message is the one thrown,
        // and no object is built.
        if (title == null) { throw new IllegalArgumentException(StringTable.decode(0x13920)); }
        this.arguments.put(StringTable.decode(0x1391a), title);
        if (subject == null) { throw new IllegalArgumentException(StringTable.decode(0x1391f)); }
        this.arguments.put(StringTable.decode(0x1391b), subject);
        // The primitives are autoboxed, so later reads must cast back to Boolean or Integer.
        this.arguments.put(StringTable.decode(0x1391c), enabled);
        this.arguments.put(StringTable.decode(0x1391d), limit);
        this.arguments.put(StringTable.decode(0x1391e), offset);
    }

    public String getSubject() {
        // Returns null when no value is stored under the key.
        return (String) arguments.get(StringTable.decode(0x1392e));
    }

    public int getLimit() {
        // Unboxes the stored Integer; an absent key gives null and unboxing it throws
        // NullPointerException, as also happens in getOffset and isEnabled.
        return (Integer) arguments.get(StringTable.decode(0x1392c));
    }

    public int getOffset() {
        return (Integer) arguments.get(StringTable.decode(0x1392f));
    }

    public boolean isEnabled() {
        return (Boolean) arguments.get(StringTable.decode(0x1392d));
    }

    public String getTitle() {
        return (String) arguments.get(StringTable.decode(0x1392b));
    }

    @Override
    @SuppressWarnings("RedundantIfStatement")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OptionsDirections that = (OptionsDirections) object;
        if (arguments.containsKey(StringTable.decode(0x13921)) != that.arguments.containsKey(StringTable.decode(0x13921))) {
            return false;
        }
        // Null-safe comparison: two null titles are equal, while null against a non-null title is
        // not.
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(0x13922)) != that.arguments.containsKey(StringTable.decode(0x13922))) {
            return false;
        }
        if (getSubject() != null ? !getSubject().equals(that.getSubject()) : that.getSubject() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(0x13923)) != that.arguments.containsKey(StringTable.decode(0x13923))) {
            return false;
        }
        // Primitive arguments are compared through the unboxing getters.
        if (isEnabled() != that.isEnabled()) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(0x13924)) != that.arguments.containsKey(StringTable.decode(0x13924))) {
            return false;
        }
        if (getLimit() != that.getLimit()) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(0x13925)) != that.arguments.containsKey(StringTable.decode(0x13925))) {
            return false;
        }
        if (getOffset() != that.getOffset()) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return ActionIds.OPTIONS_DIRECTIONS;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey(StringTable.decode(0x13926))) {
            String title = (String) arguments.get(StringTable.decode(0x13926));
            __result.putString(StringTable.decode(0x13926), title);
        }
        if (arguments.containsKey(StringTable.decode(0x13927))) {
            String subject = (String) arguments.get(StringTable.decode(0x13927));
            __result.putString(StringTable.decode(0x13927), subject);
        }
        if (arguments.containsKey(StringTable.decode(0x13928))) {
            boolean enabled = (Boolean) arguments.get(StringTable.decode(0x13928));
            __result.putBoolean(StringTable.decode(0x13928), enabled);
        }
        if (arguments.containsKey(StringTable.decode(0x13929))) {
            int limit = (Integer) arguments.get(StringTable.decode(0x13929));
            __result.putInt(StringTable.decode(0x13929), limit);
        }
        if (arguments.containsKey(StringTable.decode(0x1392a))) {
            int offset = (Integer) arguments.get(StringTable.decode(0x1392a));
            __result.putInt(StringTable.decode(0x1392a), offset);
        }
        return __result;
    }

    @Override
    public int hashCode() {
        // Standard 31-based hash; with null title and subject, enabled true, limit 2 and offset 3
        // the running value is 31, 961, 29792, 923554, 28630177 before the action id is mixed in,
        // and larger values wrap on int overflow.
        int result = 1;
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getSubject() != null ? getSubject().hashCode() : 0);
        result = 31 * result + (isEnabled() ? 1 : 0);
        result = 31 * result + getLimit();
        result = 31 * result + getOffset();
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Joins StringTable labels with each getter's value; a null string prints as "null".
        return StringTable.decode(0x13930) + getActionId() + StringTable.decode(0x13931) + getTitle() + StringTable.decode(0x13932) + getSubject() + StringTable.decode(0x13933) + isEnabled() + StringTable.decode(0x13934) + getLimit() + StringTable.decode(0x13935) + getOffset() + StringTable.decode(0x13936);
    }
}
