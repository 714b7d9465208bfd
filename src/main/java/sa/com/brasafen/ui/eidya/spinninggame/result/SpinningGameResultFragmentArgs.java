/*
 * Typed navigation arguments for the result screen: owner number, greeting, collected amount,
 * game-end flag, status, customer-is-owner flag, players and game name. fromBundle is the only
 * factory. It reads the eight keys in a fixed order and throws IllegalArgumentException at the
 * first missing one, so a partly filled bundle yields no instance. The three leading strings must
 * also be non-null, while status, players and name may be null. Values go into a private map that
 * every getter, equals, hashCode and toString read back.
 */
package sa.com.brasafen.ui.eidya.spinninggame.result;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class SpinningGameResultFragmentArgs implements NavArgs {

    /**
     * Raw map keyed by argument name, holding Strings and boxed Booleans; only fromBundle writes
     * to it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private SpinningGameResultFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static SpinningGameResultFragmentArgs fromBundle(Bundle bundle) {
        SpinningGameResultFragmentArgs __result = new SpinningGameResultFragmentArgs();
        bundle.setClassLoader(SpinningGameResultFragmentArgs.class.getClassLoader());
        String __gameOwnerNumber;
        // The owner number is checked first, so a bundle missing several keys reports this one.
        if (bundle.containsKey(StringTable.decode(18562))) {
            __gameOwnerNumber = bundle.getString(StringTable.decode(18562));
            // containsKey alone is not enough here: a key mapped to null is also rejected, with
            // its own message.
            if (__gameOwnerNumber == null) {
                throw new IllegalArgumentException(StringTable.decode(18579));
            }
            __result.arguments.put(StringTable.decode(18562), __gameOwnerNumber);
        } else {
            throw new IllegalArgumentException(StringTable.decode(18580));
        }
        // Greeting and collected amount follow the same rule: they must be present and non-null,
        // or IllegalArgumentException is thrown.
        if (bundle.containsKey(StringTable.decode(18563))) {
            String __greetingMsg;
        __greetingMsg = bundle.getString(StringTable.decode(18563));
        if (__greetingMsg == null) {
            throw new IllegalArgumentException(StringTable.decode(18577));
        }
        __result.arguments.put(StringTable.decode(18563), __greetingMsg);
        } else {
            throw new IllegalArgumentException(StringTable.decode(18578));
        }
        if (bundle.containsKey(StringTable.decode(18564))) {
            String __collectedAmount;
        __collectedAmount = bundle.getString(StringTable.decode(18564));
        if (__collectedAmount == null) {
            throw new IllegalArgumentException(StringTable.decode(18575));
        }
        __result.arguments.put(StringTable.decode(18564), __collectedAmount);
        } else {
            throw new IllegalArgumentException(StringTable.decode(18576));
        }
        boolean __isGameEnd;
        if (bundle.containsKey(StringTable.decode(18565))) {
            // Read with getBoolean, so a key holding a value of another type yields false instead
            // of an error.
            __isGameEnd = bundle.getBoolean(StringTable.decode(18565));
            __result.arguments.put(StringTable.decode(18565), __isGameEnd);
        } else {
            throw new IllegalArgumentException(StringTable.decode(18574));
        }
        String __gameStatus;
        if (bundle.containsKey(StringTable.decode(18566))) {
            // Unlike the first three strings, a null status is stored as is, and getGameStatus
            // then returns null.
            __gameStatus = bundle.getString(StringTable.decode(18566));
            __result.arguments.put(StringTable.decode(18566), __gameStatus);
        } else {
            throw new IllegalArgumentException(StringTable.decode(18573));
        }
        boolean __isCustomerGameOwner;
        if (bundle.containsKey(StringTable.decode(18567))) {
            __isCustomerGameOwner = bundle.getBoolean(StringTable.decode(18567));
            __result.arguments.put(StringTable.decode(18567), __isCustomerGameOwner);
        } else {
            throw new IllegalArgumentException(StringTable.decode(18572));
        }
        String __players;
        if (bundle.containsKey(StringTable.decode(18568))) {
            __players = bundle.getString(StringTable.decode(18568));
            __result.arguments.put(StringTable.decode(18568), __players);
        } else {
            throw new IllegalArgumentException(StringTable.decode(18571));
        }
        String __gameName;
        if (bundle.containsKey(StringTable.decode(18569))) {
            __gameName = bundle.getString(StringTable.decode(18569));
            __result.arguments.put(StringTable.decode(18569), __gameName);
        } else {
            throw new IllegalArgumentException(StringTable.decode(18570));
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getGameOwnerNumber() {
        // String getters cast without checks and return null when the entry is absent or was
        // stored as null.
        return (String) arguments.get(StringTable.decode(18591));
    }

    @SuppressWarnings("unchecked")
    public String getGreetingMsg() {
        return (String) arguments.get(StringTable.decode(18593));
    }

    @SuppressWarnings("unchecked")
    public String getCollectedAmount() {
        return (String) arguments.get(StringTable.decode(18589));
    }

    @SuppressWarnings("unchecked")
    public boolean getIsGameEnd() {
        // Unboxes the stored Boolean; a missing or null entry throws NullPointerException.
        return (boolean) arguments.get(StringTable.decode(18595));
    }

    @SuppressWarnings("unchecked")
    public String getGameStatus() {
        return (String) arguments.get(StringTable.decode(18592));
    }

    @SuppressWarnings("unchecked")
    public boolean getIsCustomerGameOwner() {
        return (boolean) arguments.get(StringTable.decode(18594));
    }

    @SuppressWarnings("unchecked")
    public String getPlayers() {
        return (String) arguments.get(StringTable.decode(18596));
    }

    @SuppressWarnings("unchecked")
    public String getGameName() {
        return (String) arguments.get(StringTable.decode(18590));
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
        SpinningGameResultFragmentArgs that = (SpinningGameResultFragmentArgs) object;
        // For each argument, presence in both maps is compared before the value, so one instance
        // with the key and one without never match.
        if (arguments.containsKey(StringTable.decode(18581)) != that.arguments.containsKey(StringTable.decode(18581))) {
            return false;
        }
        // Strings use a null-safe equals: two nulls match, but a null and a value do not.
        if (getGameOwnerNumber() != null ? !getGameOwnerNumber().equals(that.getGameOwnerNumber()) : that.getGameOwnerNumber() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(18582)) != that.arguments.containsKey(StringTable.decode(18582))) {
            return false;
        }
        if (getGreetingMsg() != null ? !getGreetingMsg().equals(that.getGreetingMsg()) : that.getGreetingMsg() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(18583)) != that.arguments.containsKey(StringTable.decode(18583))) {
            return false;
        }
        if (getCollectedAmount() != null ? !getCollectedAmount().equals(that.getCollectedAmount()) : that.getCollectedAmount() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(18584)) != that.arguments.containsKey(StringTable.decode(18584))) {
            return false;
        }
        // Primitive booleans are compared with !=, so no null handling is needed.
        if (getIsGameEnd() != that.getIsGameEnd()) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(18585)) != that.arguments.containsKey(StringTable.decode(18585))) {
            return false;
        }
        if (getGameStatus() != null ? !getGameStatus().equals(that.getGameStatus()) : that.getGameStatus() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(18586)) != that.arguments.containsKey(StringTable.decode(18586))) {
            return false;
        }
        if (getIsCustomerGameOwner() != that.getIsCustomerGameOwner()) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(18587)) != that.arguments.containsKey(StringTable.decode(18587))) {
            return false;
        }
        if (getPlayers() != null ? !getPlayers().equals(that.getPlayers()) : that.getPlayers() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(18588)) != that.arguments.containsKey(StringTable.decode(18588))) {
            return false;
        }
        if (getGameName() != null ? !getGameName().equals(that.getGameName()) : that.getGameName() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        // Folds the eight values in declaration order with multiplier 31, counting null strings as
        // 0 and booleans as 1 or 0. Starting from 1, three null strings give 31, 961 and 29791,
        // and a true isGameEnd then gives 31*29791+1 = 923522. Because every earlier term is
        // multiplied again for each later field, swapping two values changes the hash.
        result = 31 * result + (getGameOwnerNumber() != null ? getGameOwnerNumber().hashCode() : 0);
        result = 31 * result + (getGreetingMsg() != null ? getGreetingMsg().hashCode() : 0);
        result = 31 * result + (getCollectedAmount() != null ? getCollectedAmount().hashCode() : 0);
        result = 31 * result + (getIsGameEnd() ? 1 : 0);
        result = 31 * result + (getGameStatus() != null ? getGameStatus().hashCode() : 0);
        result = 31 * result + (getIsCustomerGameOwner() ? 1 : 0);
        result = 31 * result + (getPlayers() != null ? getPlayers().hashCode() : 0);
        result = 31 * result + (getGameName() != null ? getGameName().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        // Joins each getter's value between fixed label strings from the table, in declaration
        // order; null strings print as "null".
        return StringTable.decode(18597) + getGameOwnerNumber()
        + StringTable.decode(18598) + getGreetingMsg()
        + StringTable.decode(18599) + getCollectedAmount()
        + StringTable.decode(18600) + getIsGameEnd()
        + StringTable.decode(18601) + getGameStatus()
        + StringTable.decode(18602) + getIsCustomerGameOwner()
        + StringTable.decode(18603) + getPlayers()
        + StringTable.decode(18604) + getGameName()
        + StringTable.decode(18605);
    }
}
