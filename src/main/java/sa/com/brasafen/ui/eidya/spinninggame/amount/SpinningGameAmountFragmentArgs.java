/*
 * Carries one required string argument for a spinning-game amount screen and converts it between a
 * Bundle, a SavedStateHandle and this object. fromBundle and fromSavedStateHandle check their
 * input the same way and fill the map. toBundle and toSavedStateHandle write the entry back out
 * only when the map holds it. Unlike the other argument holders here, the map is public and a
 * copying constructor exists, so its contents can change after parsing.
 */
package sa.com.brasafen.ui.eidya.spinninggame.amount;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class SpinningGameAmountFragmentArgs implements NavArgs {
    @NonNull
    public final HashMap arguments = new HashMap();
    private SpinningGameAmountFragmentArgs() {
    }
    private SpinningGameAmountFragmentArgs(@NonNull HashMap argumentsMap) {
        // putAll copies the entries, so later changes to the source map's entries do not affect
        // this instance; the values themselves are shared references.
        this.arguments.putAll(argumentsMap);
    }
    @SuppressWarnings("unchecked")
    @NonNull
    public static SpinningGameAmountFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SpinningGameAmountFragmentArgs __result = new SpinningGameAmountFragmentArgs();
        // The class loader is set before reading so that unparcelling the Bundle uses this app's
        // classes.
        bundle.setClassLoader(SpinningGameAmountFragmentArgs.class.getClassLoader());
        // A missing key or a null value throws IllegalArgumentException, so a returned instance
        // always has a non-null data entry.
        if (bundle.containsKey(StringTable.decode(38403))) {
            String data;
            data = bundle.getString(StringTable.decode(38403));
            if (data == null) {
                throw new IllegalArgumentException(StringTable.decode(38404));
            }
            __result.arguments.put(StringTable.decode(38403), data);
        } else {
            throw new IllegalArgumentException(StringTable.decode(38405));
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static SpinningGameAmountFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        SpinningGameAmountFragmentArgs __result = new SpinningGameAmountFragmentArgs();
        // A SavedStateHandle needs no class loader. The same missing-key and null-value rules
        // apply here as in fromBundle.
        if (savedStateHandle.contains(StringTable.decode(38406))) {
            String data;
            // get is generic, so the result is cast to String when it is assigned here. A stored
            // value of another type fails with ClassCastException.
            data = savedStateHandle.get(StringTable.decode(38406));
            if (data == null) {
                throw new IllegalArgumentException(StringTable.decode(38407));
            }
            __result.arguments.put(StringTable.decode(38406), data);
        } else {
            throw new IllegalArgumentException(StringTable.decode(38408));
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getData() {
        return (String) arguments.get(StringTable.decode(38410));
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The key is written only when present, so an empty map gives an empty Bundle rather than
        // one holding a null string.
        if (arguments.containsKey(StringTable.decode(38411))) {
            String data = (String) arguments.get(StringTable.decode(38411));
            __result.putString(StringTable.decode(38411), data);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        // As with toBundle, an absent entry leaves the handle empty instead of storing null.
        if (arguments.containsKey(StringTable.decode(38412))) {
            String data = (String) arguments.get(StringTable.decode(38412));
            __result.set(StringTable.decode(38412), data);
        }
        return __result;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getData() != null ? getData().hashCode() : 0);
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
        SpinningGameAmountFragmentArgs that = (SpinningGameAmountFragmentArgs) object;
        // Key presence is compared before the values, so a map without the entry never equals one
        // that has it.
        if (arguments.containsKey(StringTable.decode(38409)) != that.arguments.containsKey(StringTable.decode(38409))) {
            return false;
        }
        if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The data value is wrapped between two decoded label fragments.
        return StringTable.decode(38413) + getData()
                + StringTable.decode(38414);
    }
}
