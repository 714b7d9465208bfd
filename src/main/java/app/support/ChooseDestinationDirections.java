/*
 * Navigation directions for the choose-destination action. Title, subtitle and description strings
 * are kept in a map and handed to the navigation library as a Bundle through getArguments. The
 * constructor fills the map, and the getters, equals, hashCode and toString read it back. The
 * action id is a fixed ViewIds constant. Each read uses the key its own StringTable entry decodes
 * to, so a stored value is found only where the two entries decode to the same text.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ChooseDestinationDirections implements NavDirections {


    //region Private Properties

    private final HashMap arguments = new HashMap();

    //endregion


    //region Constructors

    ChooseDestinationDirections(String title, String subtitle, String description) {
        // Title and subtitle are required and fail with IllegalArgumentException when null;
        // description may be null and is stored as given.
        if (title == null) {
            throw new IllegalArgumentException(
                    StringTable.decode(65790));
        }
        arguments.put(StringTable.decode(65786), title);
        if (subtitle == null) {
            throw new IllegalArgumentException(
                    StringTable.decode(65789));
        }
        arguments.put(StringTable.decode(65787), subtitle);
        arguments.put(StringTable.decode(65788), description);
    }

    //endregion


    //region Getter Methods


    public String getTitle() {
        return (String) arguments.get(StringTable.decode(65798));
    }


    public String getSubtitle() {
        return (String) arguments.get(StringTable.decode(65799));
    }


    public String getDescription() {
        return (String) arguments.get(StringTable.decode(65797));
    }

    //endregion


    //region Public Methods

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ChooseDestinationDirections that = (ChooseDestinationDirections) object;
        // Compares whether each key is present as well as the values, so an absent key and a key
        // mapped to null count as different.
        if (arguments.containsKey(StringTable.decode(65791))
                != that.arguments.containsKey(StringTable.decode(65791))) {
            return false;
        }
        if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(65792))
                != that.arguments.containsKey(StringTable.decode(65792))) {
            return false;
        }
        if (getDescription() != null
                ? !getDescription().equals(that.getDescription())
                : that.getDescription() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(65793))
                != that.arguments.containsKey(StringTable.decode(65793))) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        // getActionId returns a constant, so for two objects of this class this check passes
        // whenever the earlier ones did.
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return ViewIds.action_choose_destination;
    }

    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        // Only keys present in the map are copied, so a key that was never put leaves no Bundle
        // entry, while a key holding null is put as a null string.
        if (arguments.containsKey(StringTable.decode(65794))) {
            String title = (String) arguments.get(StringTable.decode(65794));
            __outBundle.putString(StringTable.decode(65794), title);
        }
        if (arguments.containsKey(StringTable.decode(65795))) {
            String subtitle = (String) arguments.get(StringTable.decode(65795));
            __outBundle.putString(StringTable.decode(65795), subtitle);
        }
        if (arguments.containsKey(StringTable.decode(65796))) {
            String description = (String) arguments.get(StringTable.decode(65796));
            __outBundle.putString(StringTable.decode(65796), description);
        }
        return __outBundle;
    }

    @Override
    public int hashCode() {
        // Hashes the same values equals compares, using the usual multiplier 31; with all three
        // strings null the result is 923521 plus the action id.
        int result = 1;
        result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Joins decoded literals with the action id and the three values; a null value prints as
        // the text null.
        return StringTable.decode(65800)
                + getActionId()
                + StringTable.decode(65801)
                + getSubtitle()
                + StringTable.decode(65802)
                + getDescription()
                + StringTable.decode(65803)
                + getTitle()
                + StringTable.decode(65804);
    }

    //endregion


}
