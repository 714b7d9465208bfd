/*
 * Navigation directions that carry one required string id in a raw HashMap. getArguments copies
 * the id into a Bundle, and getActionId returns the fixed ViewIds action. equals and hashCode both
 * use the id and the action id, so instances with equal ids behave alike as map keys.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

 public class NavigateWithId implements NavDirections {
    private final HashMap arguments = new HashMap();
    
    /**
     * A null id is rejected before anything is stored, so a constructed instance never holds a
     * null value.
     */
    NavigateWithId(String id) {
        if (id==null) {
            throw new IllegalArgumentException(StringTable.decode(24436));
        }
        this.arguments.put(StringTable.decode(24435), id);
    }

    public String getId() {
        return (String)this.arguments.get(StringTable.decode(24439));
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // The string is copied only when the map holds that key; otherwise an empty Bundle is
        // returned.
        if (this.arguments.containsKey(StringTable.decode(24438))) {
            String id = (String) this.arguments.get(StringTable.decode(24438));
            __result.putString(StringTable.decode(24438), id);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return ViewIds.actionNavigateWithId;
    }

    @Override
    @SuppressWarnings("unchecked")
	public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Compares exact runtime classes, so an instance of a subclass is never equal to one of
        // this class.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NavigateWithId that = (NavigateWithId) object;
        if (this.arguments.containsKey(StringTable.decode(24437)) != that.arguments.containsKey(StringTable.decode(24437))) {
            return false;
        }
        if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With a null id, this step gives 31, and the next gives 961 + actionId.
        result = 31 * result + (getId() != null ? getId().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
                
    }

    @Override
    public String toString() {
        return StringTable.decode(24440) + getActionId() + StringTable.decode(24441) + getId() + StringTable.decode(24442);
    }
}
