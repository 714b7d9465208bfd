/*
 * Carries the single navigation argument for an other-cards screen: a required, non-null string
 * read from a Bundle by fromBundle and stored in a private map. equals, hashCode and toString are
 * built on getOtherCards.
 */
package sa.com.brasafen.ui.fragment.card;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class BrasaFenCardOtherCardsFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private BrasaFenCardOtherCardsFragmentArgs() {
    }

    public String getOtherCards() {
        return (String) this.arguments.get(StringTable.decode(11879));
    }

    public static BrasaFenCardOtherCardsFragmentArgs fromBundle(Bundle bundle) {
        BrasaFenCardOtherCardsFragmentArgs __result = new BrasaFenCardOtherCardsFragmentArgs();
        // The class loader is set before any read, so unparcelling can resolve this app's classes.
        bundle.setClassLoader(BrasaFenCardOtherCardsFragmentArgs.class.getClassLoader());
        String otherCardsKey = StringTable.decode(11875);
        // A missing key and a key mapped to null each throw IllegalArgumentException with a
        // different message. Only a non-null string reaches the map.
        if (bundle.containsKey(otherCardsKey)) {
            String otherCards = bundle.getString(otherCardsKey);
            if (otherCards != null) {
                __result.arguments.put(otherCardsKey, otherCards);
                return __result;
            }
            throw new IllegalArgumentException(StringTable.decode(11876));
        }
        throw new IllegalArgumentException(StringTable.decode(11877));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BrasaFenCardOtherCardsFragmentArgs that = (BrasaFenCardOtherCardsFragmentArgs) o;
        String otherCardsKey = StringTable.decode(11878);
        if (this.arguments.containsKey(otherCardsKey) != that.arguments.containsKey(otherCardsKey)) {
            return false;
        }
        if (getOtherCards() != null ? !getOtherCards().equals(that.getOtherCards()) : that.getOtherCards() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This is the one-field form of the 31-multiplier hash: a null value gives 31, and "a"
        // gives 31 + 97 = 128.
        return 31 + (getOtherCards() != null ? getOtherCards().hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringTable.decode(11880) + getOtherCards() + StringTable.decode(11881);
    }
}
