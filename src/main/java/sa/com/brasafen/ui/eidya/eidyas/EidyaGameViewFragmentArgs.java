/*
 * Parses and holds one required string navigation argument for a game view screen. Instances are
 * created only through fromBundle, which checks the Bundle and copies the value into a private map
 * that getEidyaObject reads. equals, hashCode and toString depend only on that value.
 */
package sa.com.brasafen.ui.eidya.eidyas;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class EidyaGameViewFragmentArgs implements NavArgs {
    @NonNull
    private final HashMap arguments = new HashMap();
    private EidyaGameViewFragmentArgs() {
    }
    @SuppressWarnings("unchecked")
    @NonNull
    public static EidyaGameViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
        EidyaGameViewFragmentArgs __result = new EidyaGameViewFragmentArgs();
        // The class loader is set before reading so that unparcelling the Bundle uses this app's
        // classes.
        bundle.setClassLoader(EidyaGameViewFragmentArgs.class.getClassLoader());
        // A missing key and a present-but-null value each throw IllegalArgumentException, each
        // with its own decoded message. So a returned instance always holds a non-null string.
        if (bundle.containsKey(StringTable.decode(83090))) {
            String eidyaObject;
            eidyaObject = bundle.getString(StringTable.decode(83090));
            if (eidyaObject == null) {
                throw new IllegalArgumentException(StringTable.decode(83091));
            }
            __result.arguments.put(StringTable.decode(83090), eidyaObject);
        } else {
            throw new IllegalArgumentException(StringTable.decode(83092));
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEidyaObject() {
        return (String) arguments.get(StringTable.decode(83094));
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getEidyaObject() != null ? getEidyaObject().hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        EidyaGameViewFragmentArgs that = (EidyaGameViewFragmentArgs) object;
        // Key presence is compared first, so an instance with an entry never equals one without
        // it, even before the values are looked at.
        if (arguments.containsKey(StringTable.decode(83093)) != that.arguments.containsKey(StringTable.decode(83093))) {
            return false;
        }
        if (getEidyaObject() != null ? !getEidyaObject().equals(that.getEidyaObject()) : that.getEidyaObject() != null) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The value is wrapped between two decoded label fragments.
        return StringTable.decode(83095) + getEidyaObject()
                + StringTable.decode(83096);
    }
}
