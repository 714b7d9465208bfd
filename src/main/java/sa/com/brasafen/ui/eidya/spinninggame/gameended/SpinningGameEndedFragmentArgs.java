/*
 * Navigation arguments for the game-ended screen: a game status, a name and a player value as
 * strings, plus a boolean owner flag. fromBundle checks the keys in the order status, name, owner,
 * players and throws IllegalArgumentException at the first one that is missing. A present key may
 * still map to a null string, and that is accepted. The getters read the private map. equals and
 * hashCode use the same four fields in the same order, and treat two null strings as equal.
 */
package sa.com.brasafen.ui.eidya.spinninggame.gameended;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class SpinningGameEndedFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SpinningGameEndedFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static SpinningGameEndedFragmentArgs fromBundle(Bundle bundle) {
    SpinningGameEndedFragmentArgs __result = new SpinningGameEndedFragmentArgs();
    // The class loader is set before any lookup, so values in the bundle unparcel with this app's
    // classes.
    bundle.setClassLoader(SpinningGameEndedFragmentArgs.class.getClassLoader());
    String gameStatusKey = StringTable.decode(62238);
    if (bundle.containsKey(gameStatusKey)) {
      String gameStatus;
      // getString returns null for a key that exists but maps to null. Unlike an absent key, that
      // case is stored without error.
      gameStatus = bundle.getString(gameStatusKey);
      __result.arguments.put(gameStatusKey, gameStatus);
    }
    else {
      throw new IllegalArgumentException(StringTable.decode(62245));
    }
    String gameNameKey = StringTable.decode(62239);
    if (bundle.containsKey(gameNameKey)) {
      String gameName;
      gameName = bundle.getString(gameNameKey);
      __result.arguments.put(gameNameKey, gameName);
    }
    else {
      throw new IllegalArgumentException(StringTable.decode(62244));
    }
    String isCustomerGameOwnerKey = StringTable.decode(62240);
    if (bundle.containsKey(isCustomerGameOwnerKey)) {
      boolean isCustomerGameOwner;
      // getBoolean gives false if the value under the key is not a boolean. A missing key never
      // gets here.
      isCustomerGameOwner = bundle.getBoolean(isCustomerGameOwnerKey);
      __result.arguments.put(isCustomerGameOwnerKey, isCustomerGameOwner);
    }
    else {
      throw new IllegalArgumentException(StringTable.decode(62243));
    }
    String playersKey = StringTable.decode(62241);
    if (bundle.containsKey(playersKey)) {
      String players;
      players = bundle.getString(playersKey);
      __result.arguments.put(playersKey, players);
    }
    else {
      throw new IllegalArgumentException(StringTable.decode(62242));
    }
    return __result;
  }

  public String getGameName() {
    return (String) arguments.get(StringTable.decode(62250));
  }

  public String getGameStatus() {
    return (String) arguments.get(StringTable.decode(62251));
  }

  public boolean getIsCustomerGameOwner() {
    // The unboxing cast throws NullPointerException when no entry is found under this key, instead
    // of returning false.
    return (boolean) arguments.get(StringTable.decode(62252));
  }

  public String getPlayers() {
    return (String) arguments.get(StringTable.decode(62253));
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
    SpinningGameEndedFragmentArgs that = (SpinningGameEndedFragmentArgs) object;
    String gameStatusKey = StringTable.decode(62246);
    // Each key's presence must match on both sides before the values are compared. So an instance
    // that lacks an entry is not equal to one that stores null under it.
    if (arguments.containsKey(gameStatusKey) != that.arguments.containsKey(gameStatusKey)) {
      return false;
    }
    // Null-safe comparison: two nulls match, while a null and a value do not.
    if (getGameStatus() != null ? !getGameStatus().equals(that.getGameStatus()) : that.getGameStatus() != null) {
      return false;
    }
    String gameNameKey = StringTable.decode(62247);
    if (arguments.containsKey(gameNameKey) != that.arguments.containsKey(gameNameKey)) {
      return false;
    }
    if (getGameName() != null ? !getGameName().equals(that.getGameName()) : that.getGameName() != null) {
      return false;
    }
    String isCustomerGameOwnerKey = StringTable.decode(62248);
    if (arguments.containsKey(isCustomerGameOwnerKey) != that.arguments.containsKey(isCustomerGameOwnerKey)) {
      return false;
    }
    // Compares primitives, so unboxing happens in both getters.
    if (getIsCustomerGameOwner() != that.getIsCustomerGameOwner()) {
      return false;
    }
    String playersKey = StringTable.decode(62249);
    if (arguments.containsKey(playersKey) != that.arguments.containsKey(playersKey)) {
      return false;
    }
    if (getPlayers() != null ? !getPlayers().equals(that.getPlayers()) : that.getPlayers() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getGameStatus() != null ? getGameStatus().hashCode() : 0);
    result = 31 * result + (getGameName() != null ? getGameName().hashCode() : 0);
    // The flag adds 1 or 0. For example, with all strings null and the owner flag true, the steps
    // are 31, 961, 29792 and 923552.
    result = 31 * result + (getIsCustomerGameOwner() ? 1 : 0);
    result = 31 * result + (getPlayers() != null ? getPlayers().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    // Fixed text pieces are joined with the four values in the order status, name, owner, players.
    return StringTable.decode(62254) + getGameStatus() + StringTable.decode(62255) + getGameName() + StringTable.decode(62256) + getIsCustomerGameOwner() + StringTable.decode(62257) + getPlayers() + StringTable.decode(62258);
  }
}
