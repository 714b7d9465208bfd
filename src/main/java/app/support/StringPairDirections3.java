/*
 * Navigation directions for ViewIds.actionStringPair that carry two strings in a raw args map,
 * where the first string is required and the second may be null. getArguments copies each key that
 * is present into a Bundle. equals and hashCode compare both strings, allowing for null, together
 * with the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StringPairDirections3 implements NavDirections {
    private final HashMap args = new HashMap();
    
    StringPairDirections3(String firstArg, String secondArg) {
        // Construction fails with IllegalArgumentException on a null first string before anything
        // is stored; the second string is stored even when it is null.
        if (firstArg == null) {
            throw new IllegalArgumentException(StringTable.decode(42572));
        }
        this.args.put(StringTable.decode(42570), firstArg);
        this.args.put(StringTable.decode(42571), secondArg);
    }
    
    @SuppressWarnings("unchecked")
    public String getFirstArg() {
        return (String)this.args.get(StringTable.decode(42577));
    }
    
    @SuppressWarnings("unchecked")
    public String getSecondArg() {
        return (String)this.args.get(StringTable.decode(42578));
    }
    
    @Override
    public int getActionId() {
        return ViewIds.actionStringPair;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // A value is copied only when its key exists in args; a key that is present but holds null
        // is still written as a null string.
        if (this.args.containsKey(StringTable.decode(42575))) {
            __result.putString(StringTable.decode(42575), (String)this.args.get(StringTable.decode(42575)));
        }
        if (this.args.containsKey(StringTable.decode(42576))) {
            __result.putString(StringTable.decode(42576), (String)this.args.get(StringTable.decode(42576)));
        }
        return __result;
    }
    
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() !=  object.getClass()) {
            return false;
        }
        StringPairDirections3 that = (StringPairDirections3)object;
        if (this.args.containsKey(StringTable.decode(42573)) !=  that.args.containsKey(StringTable.decode(42573))) {
            return false;
        }
        // Two nulls count as equal, and a null on only one side makes the objects unequal.
        if (getFirstArg() !=  null ? !getFirstArg().equals(that.getFirstArg()) : that.getFirstArg() !=  null) {
            return false;
        }
        if (this.args.containsKey(StringTable.decode(42574)) !=  that.args.containsKey(StringTable.decode(42574))) {
            return false;
        }
        if (getSecondArg() !=  null ? !getSecondArg().equals(that.getSecondArg()) : that.getSecondArg() !=  null) {
            return false;
        }
        return getActionId() ==  that.getActionId();
    }
    
    @Override
    public int hashCode() {
        int result = 1;
        // Nulls hash to 0, matching equals; for example, two null strings and action id A give 31
        // * (31 * (31 * 1 + 0) + 0) + A = 29791 + A.
        result = 31 * result + (getFirstArg() !=  null ? getFirstArg().hashCode() : 0);
        result = 31 * result + (getSecondArg() !=  null ? getSecondArg().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }
    
    @Override
    public String toString() {
        return StringTable.decode(42579) + getActionId() + StringTable.decode(42580) + getFirstArg() + StringTable.decode(42581) + getSecondArg() + StringTable.decode(42582);
    }
}
