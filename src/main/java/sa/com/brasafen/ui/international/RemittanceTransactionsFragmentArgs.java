/*
 * Builds an immutable holder for two optional string arguments from a navigation Bundle: a
 * receiver id and a receiver full name. Unlike the required-argument holders, fromBundle never
 * throws for a missing key; it stores null instead. As a result, the map holds an entry for both
 * keys after construction. The getters read the map by key, and equals, hashCode and toString are
 * built from them.
 */
package sa.com.brasafen.ui.international;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class RemittanceTransactionsFragmentArgs implements NavArgs {
  /**
   * Raw map from decoded key strings to the optional string values; it is written only inside
   * fromBundle.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private so that instances come only from fromBundle.
   */
  private RemittanceTransactionsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static RemittanceTransactionsFragmentArgs fromBundle(Bundle bundle) {
    RemittanceTransactionsFragmentArgs __result = new RemittanceTransactionsFragmentArgs();
    // The class loader is set before reading so that bundle values can be unparcelled with this
    // app's classes.
    bundle.setClassLoader(RemittanceTransactionsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(79549))) {
      String receiverId;
      // A present key may hold null, and that null is stored unchanged.
      receiverId = bundle.getString(StringTable.decode(79549));
      __result.arguments.put(StringTable.decode(79549), receiverId);
    } else {
      // An absent receiver id becomes an explicit null entry instead of an error, so both an empty
      // bundle and one holding a null give the same stored state.
      __result.arguments.put(StringTable.decode(79549), null);
    }
    if (bundle.containsKey(StringTable.decode(79550))) {
      String receiverFullName;
      receiverFullName = bundle.getString(StringTable.decode(79550));
      __result.arguments.put(StringTable.decode(79550), receiverFullName);
    } else {
      // Same default as for the receiver id: a missing full name is stored as null.
      __result.arguments.put(StringTable.decode(79550), null);
    }
    return __result;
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
    RemittanceTransactionsFragmentArgs that = (RemittanceTransactionsFragmentArgs) object;
    // Both maps must agree on whether this key is present before the values are compared.
    if (arguments.containsKey(StringTable.decode(79551)) != that.arguments.containsKey(StringTable.decode(79551))) {
      return false;
    }
    // Null-safe: two null receiver ids are equal.
    if (getReceiverId() != null ? !getReceiverId().equals(that.getReceiverId()) : that.getReceiverId() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(79552)) != that.arguments.containsKey(StringTable.decode(79552))) {
      return false;
    }
    if (getReceiverFullName() != null ? !getReceiverFullName().equals(that.getReceiverFullName()) : that.getReceiverFullName() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Using 0 for nulls, an instance built from an empty bundle hashes to 31 * (31 * 1 + 0) + 0 =
    // 961.
    result = 31 * result + (getReceiverId() != null ? getReceiverId().hashCode() : 0);
    result = 31 * result + (getReceiverFullName() != null ? getReceiverFullName().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    // Joins decoded text pieces around both getter results; a null value prints as "null".
    return StringTable.decode(79555)
        + getReceiverId()
        + StringTable.decode(79556) + getReceiverFullName()
        + StringTable.decode(79557);
  }

  @SuppressWarnings("unchecked")
  public String getReceiverFullName() {
    // Returns null when the name was absent, stored as null, or has no entry under this key.
    return (String) arguments.get(StringTable.decode(79553));
  }

  @SuppressWarnings("unchecked")
  public String getReceiverId() {
    return (String) arguments.get(StringTable.decode(79554));
  }
}
