/*
 * Carries one int navigation argument for the waiting-for-host dialog. fromBundle is the only way
 * to build an instance because the constructor is private, and it stores the boxed value in the
 * arguments map. getDialogCase reads it back by key, and equals, hashCode and toString all go
 * through that getter.
 */
package sa.com.brasafen.ui.eidya.catcheidya;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class WaitingForHostToJoinDialogFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private WaitingForHostToJoinDialogFragmentArgs() {
    }

    public static WaitingForHostToJoinDialogFragmentArgs fromBundle(Bundle bundle) {
        WaitingForHostToJoinDialogFragmentArgs waitingForHostToJoinDialogFragmentArgs = new WaitingForHostToJoinDialogFragmentArgs();
        // Sets the class loader so the bundle can resolve application classes when it unparcels
        // its contents.
        bundle.setClassLoader(WaitingForHostToJoinDialogFragmentArgs.class.getClassLoader());
        String decode = StringTable.decode(83796);
        if (bundle.containsKey(decode)) {
            waitingForHostToJoinDialogFragmentArgs.arguments.put(decode, Integer.valueOf(bundle.getInt(decode)));
            return waitingForHostToJoinDialogFragmentArgs;
        }
        // A bundle without the key is rejected here, so no instance is created without a stored
        // entry.
        throw new IllegalArgumentException(StringTable.decode(83797));
    }

    public int getDialogCase() {
        // Casts the map entry to Integer and unboxes it; if no entry exists under the looked-up
        // key, the unboxing throws NullPointerException.
        return ((Integer) this.arguments.get(StringTable.decode(83799))).intValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        WaitingForHostToJoinDialogFragmentArgs waitingForHostToJoinDialogFragmentArgs = (WaitingForHostToJoinDialogFragmentArgs) obj;
        String decode = StringTable.decode(83798);
        // Two instances are equal only when both have or both lack the key and their dialog cases
        // match.
        if (this.arguments.containsKey(decode) != waitingForHostToJoinDialogFragmentArgs.arguments.containsKey(decode) || getDialogCase() != waitingForHostToJoinDialogFragmentArgs.getDialogCase()) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hash is 31 plus the dialog case; for example, case 2 gives 33.
        return 31 + getDialogCase();
    }

    public String toString() {
        return StringTable.decode(83800) + getDialogCase() + StringTable.decode(83801);
    }
}
