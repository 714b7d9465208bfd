/*
 * Navigation arguments for the message screen, carrying one string value, data. Values can be read
 * from a Bundle or a SavedStateHandle and written back to either. Both readers reject a missing
 * key and a null value with IllegalArgumentException. A public constructor taking a
 * ConstructorMarker copies a prepared map directly, without those checks. equals, hashCode and
 * toString are based on data.
 */
package sa.com.brasafen.ui.eidya.spinninggame.message;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import app.support.ConstructorMarker;
import app.support.StringTable;

import java.util.HashMap;

public class SpinningGameMessageFragmentArgs implements NavArgs {
  /**
   * The map is public and mutable, so callers can change entries after construction. equals,
   * hashCode and both writers read it at call time.
   */
  public final HashMap arguments = new HashMap();

  private SpinningGameMessageFragmentArgs() {
  }

  private SpinningGameMessageFragmentArgs(HashMap argumentsMap) {
    // putAll copies the mappings, so later changes to the passed map do not reach this instance,
    // though the values themselves are shared.
    this.arguments.putAll(argumentsMap);
  }

  // Entry point for building instances from a prepared argument map outside this class.
  public SpinningGameMessageFragmentArgs(HashMap argumentsMap, ConstructorMarker marker) {
    this(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SpinningGameMessageFragmentArgs fromBundle(Bundle bundle) {
    SpinningGameMessageFragmentArgs __result = new SpinningGameMessageFragmentArgs();
    bundle.setClassLoader(SpinningGameMessageFragmentArgs.class.getClassLoader());
    String key = StringTable.decode(10726);
    if (bundle.containsKey(key)) {
      String data;
      data = bundle.getString(key);
      // A key that is present but mapped to null is also rejected, so this path never stores null.
      if (data == null) {
        throw new IllegalArgumentException(StringTable.decode(10727));
      }
      __result.arguments.put(key, data);
    }
    else {
      throw new IllegalArgumentException(StringTable.decode(10728));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static SpinningGameMessageFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    SpinningGameMessageFragmentArgs __result = new SpinningGameMessageFragmentArgs();
    String key = StringTable.decode(10729);
    if (savedStateHandle.contains(key)) {
      String data;
      // get is untyped, so a non-string value under the key fails this cast with
      // ClassCastException.
      data = (String) savedStateHandle.get(key);
      if (data == null) {
        // Matches fromBundle: a restored null value counts as invalid, not as absent.
        throw new IllegalArgumentException(StringTable.decode(10730));
      }
      __result.arguments.put(key, data);
    }
    else {
      throw new IllegalArgumentException(StringTable.decode(10731));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getData() {
    // Returns null if the map has no entry under this key, for example after construction from an
    // empty map.
    return (String) arguments.get(StringTable.decode(10733));
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SpinningGameMessageFragmentArgs that = (SpinningGameMessageFragmentArgs) object;
    String key = StringTable.decode(10732);
    if (arguments.containsKey(key) != that.arguments.containsKey(key)) {
      return false;
    }
    // Null-safe comparison: two nulls are equal, and otherwise String.equals decides.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    String key = StringTable.decode(10734);
    // The key is written only if the map holds it. An instance built from an empty map gives an
    // empty Bundle, and fromBundle would reject that bundle.
    if (arguments.containsKey(key)) {
      String data = (String) arguments.get(key);
      __result.putString(key, data);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    String key = StringTable.decode(10735);
    if (arguments.containsKey(key)) {
      String data = (String) arguments.get(key);
      // Mirrors toBundle, so a round trip through fromSavedStateHandle gives back the same value.
      __result.set(key, data);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    // The data value is placed between two fixed text pieces.
    return StringTable.decode(10736) + getData()
        + StringTable.decode(10737);
  }
}
