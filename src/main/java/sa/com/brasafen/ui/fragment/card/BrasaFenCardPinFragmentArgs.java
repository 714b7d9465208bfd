/*
 * Holds the navigation arguments for a card-PIN screen: an integer account id and a card-detail
 * string, copied from a Bundle by fromBundle into a private map keyed by strings from StringTable.
 * Both keys must be present, but unlike the account id the card detail may be null. The getters
 * read from the map, and equals, hashCode and toString build on them.
 */
package sa.com.brasafen.ui.fragment.card;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class BrasaFenCardPinFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private BrasaFenCardPinFragmentArgs() {
    }

    public int getAccountId() {
        return ((Integer) this.arguments.get(StringTable.decode(23211))).intValue();
    }

    public String getCardDetail() {
        return (String) this.arguments.get(StringTable.decode(23212));
    }

    public static BrasaFenCardPinFragmentArgs fromBundle(Bundle bundle) {
        BrasaFenCardPinFragmentArgs __result = new BrasaFenCardPinFragmentArgs();
        // Sets the class loader before reading, so unparcelling the Bundle can resolve this app's
        // classes.
        bundle.setClassLoader(BrasaFenCardPinFragmentArgs.class.getClassLoader());
        String accountIdKey = StringTable.decode(23205);
        // The account id is checked first. If it is missing, the call throws before the
        // card-detail key is examined.
        if (bundle.containsKey(accountIdKey)) {
            // Bundle.getInt returns 0 for a value that is not an int, so only the preceding
            // containsKey proves the key was supplied.
            __result.arguments.put(accountIdKey, Integer.valueOf(bundle.getInt(accountIdKey)));
            String cardDetailKey = StringTable.decode(23206);
            if (bundle.containsKey(cardDetailKey)) {
                // The value is stored with no null check, so getCardDetail can return null. equals
                // and hashCode both handle that case.
                __result.arguments.put(cardDetailKey, bundle.getString(cardDetailKey));
                return __result;
            }
            throw new IllegalArgumentException(StringTable.decode(23207));
        }
        throw new IllegalArgumentException(StringTable.decode(23208));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BrasaFenCardPinFragmentArgs that = (BrasaFenCardPinFragmentArgs) o;
        String accountIdKey = StringTable.decode(23209);
        if (this.arguments.containsKey(accountIdKey) != that.arguments.containsKey(accountIdKey)) {
            return false;
        }
        if (getAccountId() != that.getAccountId()) {
            return false;
        }
        String cardDetailKey = StringTable.decode(23210);
        if (this.arguments.containsKey(cardDetailKey) != that.arguments.containsKey(cardDetailKey)) {
            return false;
        }
        if (getCardDetail() != null ? !getCardDetail().equals(that.getCardDetail()) : that.getCardDetail() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, account id 7 with a null card detail gives (7 + 31) * 31 + 0 = 1178.
        return (getAccountId() + 31) * 31 + (getCardDetail() != null ? getCardDetail().hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringTable.decode(23213) + getAccountId() + StringTable.decode(23214) + getCardDetail()
                + StringTable.decode(23215);
    }
}
