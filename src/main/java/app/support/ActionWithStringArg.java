/*
 * Navigation directions that carry one string argument. The constructor stores it in a map, and
 * getArguments copies it into a Bundle for the navigation library. equals, hashCode and toString
 * work from the stored value and the fixed action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ActionWithStringArg implements NavDirections {

    /**
     * Holds at most the single entry the constructor puts in.
     */
    private final HashMap arguments = new HashMap();

    ActionWithStringArg(String arg) {
        arguments.put(StringTable.decode(25898), arg);
    }

    @Override
    public int getActionId() {
        return ViewIds.actionWithStringArg;}

    public String getValue() {
        return (String) arguments.get(StringTable.decode(25901));}

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        String key = StringTable.decode(25900);
        // The Bundle gets an entry only when the map holds this key; otherwise an empty Bundle is
        // returned.
        if (arguments.containsKey(key)) {
            result.putString(key, (String) arguments.get(key));}
        return result;}


    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;}
        ActionWithStringArg that = (ActionWithStringArg) object;
        String key = StringTable.decode(25899);
        if (arguments.containsKey(key) != that.arguments.containsKey(key)) {
            return false;}
        // Null-aware comparison: two null values count as equal, but a null value against a
        // non-null one does not.
        if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
            return false;}
        if (getActionId() != that.getActionId()) {
            return false;}
        return true;}

    @Override
    public int hashCode() {
        int result = 1;
        // Built only from the value and the action id, which equals also compares, so equal
        // objects hash alike.
        result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;}


    @Override
    public String toString() {
        return StringTable.decode(25902) + getActionId() + StringTable.decode(25903) + getValue() + StringTable.decode(25904);}


}
