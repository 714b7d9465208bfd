/*
 * Navigation directions for the action_ticket_detail destination, holding five strings and one
 * boolean in a HashMap under decoded keys. The constructor fills the map and the getters read it
 * back. getArguments copies the present entries into a Bundle. equals, hashCode and toString are
 * built from the getters and getActionId.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TicketDetailDirections implements NavDirections {
    /**
     * Raw map holding String and Boolean values that the getters cast back, so a value of another
     * type would fail there with ClassCastException.
     */
    private final HashMap args = new HashMap();

    TicketDetailDirections(String str, String str2, String str3, String str4, String str5, boolean z) {
        args.put(StringTable.decode(74000), str);
        args.put(StringTable.decode(74001), str2);
        args.put(StringTable.decode(74002), str3);
        args.put(StringTable.decode(74003), str4);
        args.put(StringTable.decode(74004), str5);
        args.put(StringTable.decode(74005), Boolean.valueOf(z));
    }

    public String getTitle() {
        return (String) args.get(StringTable.decode(74021));
    }

    public String getSubtitle() {
        return (String) args.get(StringTable.decode(74022));
    }

    public String getMessage() {
        return (String) args.get(StringTable.decode(74018));
    }

    public boolean isPriority() {
        // Unboxes the stored value, so it throws NullPointerException when no Boolean sits under
        // that key.
        return ((Boolean) args.get(StringTable.decode(74019))).booleanValue();
    }

    public String getUrl() {
        return (String) args.get(StringTable.decode(74023));
    }

    /**
     * Fixed resource id, independent of the arguments.
     */
    public int getActionId() {
        return R.id.action_ticket_detail;
    }

    /**
     * Each entry is copied only when its key is present, so an absent key stays absent from the
     * Bundle; five are written as strings, the last as a boolean.
     */
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (args.containsKey(StringTable.decode(74012))) {
            bundle.putString(StringTable.decode(74012), (String) args.get(StringTable.decode(74012)));
        }
        if (args.containsKey(StringTable.decode(74013))) {
            bundle.putString(StringTable.decode(74013), (String) args.get(StringTable.decode(74013)));
        }
        if (args.containsKey(StringTable.decode(74014))) {
            bundle.putString(StringTable.decode(74014), (String) args.get(StringTable.decode(74014)));
        }
        if (args.containsKey(StringTable.decode(74015))) {
            bundle.putString(StringTable.decode(74015), (String) args.get(StringTable.decode(74015)));
        }
        if (args.containsKey(StringTable.decode(74016))) {
            bundle.putString(StringTable.decode(74016), (String) args.get(StringTable.decode(74016)));
        }
        if (args.containsKey(StringTable.decode(74017))) {
            bundle.putBoolean(StringTable.decode(74017), ((Boolean) args.get(StringTable.decode(74017))).booleanValue());
        }
        return bundle;
    }

    /**
     * Equal when the classes match, each of six keys is present in both or neither, tag, title,
     * url, message and subtitle are equal (two nulls count as equal), and priority and action id
     * match.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TicketDetailDirections ticketDetailAction = (TicketDetailDirections) obj;
        if (args.containsKey(StringTable.decode(74006)) != ticketDetailAction.args.containsKey(StringTable.decode(74006))) {
            return false;
        }
        String str = ticketDetailAction.getTag();
        if (getTag() != null ? !getTag().equals(str) : str != null) {
            return false;
        }
        if (args.containsKey(StringTable.decode(74007)) != ticketDetailAction.args.containsKey(StringTable.decode(74007))) {
            return false;
        }
        String str2 = ticketDetailAction.getTitle();
        if (getTitle() != null ? !getTitle().equals(str2) : str2 != null) {
            return false;
        }
        if (args.containsKey(StringTable.decode(74008)) != ticketDetailAction.args.containsKey(StringTable.decode(74008))) {
            return false;
        }
        String str3 = ticketDetailAction.getUrl();
        if (getUrl() != null ? !getUrl().equals(str3) : str3 != null) {
            return false;
        }
        if (args.containsKey(StringTable.decode(74009)) != ticketDetailAction.args.containsKey(StringTable.decode(74009))) {
            return false;
        }
        String str4 = ticketDetailAction.getMessage();
        if (getMessage() != null ? !getMessage().equals(str4) : str4 != null) {
            return false;
        }
        if (args.containsKey(StringTable.decode(74010)) != ticketDetailAction.args.containsKey(StringTable.decode(74010))) {
            return false;
        }
        String str5 = ticketDetailAction.getSubtitle();
        if (getSubtitle() != null ? !getSubtitle().equals(str5) : str5 != null) {
            return false;
        }
        if (args.containsKey(StringTable.decode(74011)) != ticketDetailAction.args.containsKey(StringTable.decode(74011))) {
            return false;
        }
        return isPriority() == ticketDetailAction.isPriority() && getActionId() == ticketDetailAction.getActionId();
    }

    public int hashCode() {
        // Folds tag, title, url, message and subtitle hashes (0 for null), priority as 1 or 0 and
        // the action id, with multiplier 31 in wrapping int arithmetic. With all strings null and
        // priority false the value is 31^7, wrapped to int, plus the action id.
        return 31 * ((((((((((((getTag() != null ? getTag().hashCode() : 0) + 31) * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31) + (getUrl() != null ? getUrl().hashCode() : 0)) * 31) + (getMessage() != null ? getMessage().hashCode() : 0)) * 31) + (getSubtitle() != null ? getSubtitle().hashCode() : 0)) * 31) + (isPriority() ? 1 : 0)) + getActionId();
    }

    public String toString() {
        // Null fields print as "null" through string concatenation.
        return StringTable.decode(74024) + getActionId() + StringTable.decode(74025) + getTag() + StringTable.decode(74026) + getTitle() + StringTable.decode(74027) + getUrl() + StringTable.decode(74028) + getMessage() + StringTable.decode(74029) + getSubtitle() + StringTable.decode(74030) + isPriority() + StringTable.decode(74031);
    }

    public String getTag() {
        return (String) args.get(StringTable.decode(74020));
    }
}
