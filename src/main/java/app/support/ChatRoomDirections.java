/*
 * Carries the arguments for one navigation action as a NavDirections value. The constructor fills
 * a HashMap of string arguments. getArguments copies them into a Bundle for the navigation
 * library, and the getters read single entries back. equals, hashCode and toString are built from
 * the two getter values plus the fixed action id, so two instances holding the same strings
 * compare equal and hash alike.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ChatRoomDirections implements NavDirections {
    /**
     * Argument map keyed by StringTable strings; only String values are put into it, which the
     * casts in the getters and getArguments depend on.
     */
    private final HashMap args = new HashMap();

    /**
     * The first argument is required and is rejected with IllegalArgumentException when null; the
     * second is stored as given, so it may be null.
     */
    ChatRoomDirections(String str, String str2) {
        if (str == null) {
            throw new IllegalArgumentException(StringTable.decode(13486));
        }
        this.args.put(StringTable.decode(13484), str);
        this.args.put(StringTable.decode(13485), str2);
    }

    /**
     * HashMap.get returns null when the key is absent, so a missing entry yields null rather than
     * an exception.
     */
    public String getChatId() {
        return (String) this.args.get(StringTable.decode(13491));
    }

    public String getEventUrl() {
        return (String) this.args.get(StringTable.decode(13492));
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.rvShz;
    }

    /**
     * Only keys present in the map are copied, and a key stored with a null value is still copied,
     * as a null string.
     */
    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        String key = StringTable.decode(13489);
        if (this.args.containsKey(key)) {
            bundle.putString(key, (String) this.args.get(key));
        }
        key = StringTable.decode(13490);
        if (this.args.containsKey(key)) {
            bundle.putString(key, (String) this.args.get(key));
        }
        return bundle;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ChatRoomDirections other = (ChatRoomDirections) obj;
        String key = StringTable.decode(13487);
        if (this.args.containsKey(key) != other.args.containsKey(key)) {
            return false;
        }
        if (getEventUrl() != null) {
            if (!getEventUrl().equals(other.getEventUrl())) {
                return false;
            }
        } else if (other.getEventUrl() != null) {
            return false;
        }
        key = StringTable.decode(13488);
        if (this.args.containsKey(key) != other.args.containsKey(key)) {
            return false;
        }
        if (getChatId() != null) {
            if (!getChatId().equals(other.getChatId())) {
                return false;
            }
        } else if (other.getChatId() != null) {
            return false;
        }
        return getActionId() == other.getActionId();
    }

    @Override // java.lang.Object
    public int hashCode() {
        // With both strings null this is ((0 + 31) * 31 + 0) * 31 + actionId, that is 29791 +
        // actionId.
        return (((((getEventUrl() != null ? getEventUrl().hashCode() : 0) + 31) * 31) + (getChatId() != null ? getChatId().hashCode() : 0)) * 31) + getActionId();
    }

    public String toString() {
        return StringTable.decode(13493) + getActionId() + StringTable.decode(13494) + getEventUrl() + StringTable.decode(13495) + getChatId() + StringTable.decode(13496);
    }
}
