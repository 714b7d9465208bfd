/*
 * Collects three required string navigation arguments (an image URL, a card detail and a card
 * name) from a Bundle into a private map; instances can be created only through fromBundle.
 * Getters read the entries back as strings, and equals, hashCode and toString depend on those
 * values and on key presence.
 */
package sa.com.brasafen.ui.fragment.card;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class BrasafenCardBenefitsFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private BrasafenCardBenefitsFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static BrasafenCardBenefitsFragmentArgs fromBundle(Bundle bundle) {
        BrasafenCardBenefitsFragmentArgs __result = new BrasafenCardBenefitsFragmentArgs();
        // Assigns the class loader before any read so the Bundle unparcels with this app's
        // classes.
        bundle.setClassLoader(BrasafenCardBenefitsFragmentArgs.class.getClassLoader());
        // Keys are validated in the order image URL, detail, name. A missing key or a null value
        // for any of them throws IllegalArgumentException with its own message, so fromBundle
        // returns only after all three non-null values are stored.
        if (bundle.containsKey(StringTable.decode(60892))) {
            String cadImageUrl;
            cadImageUrl = bundle.getString(StringTable.decode(60892));
            if (cadImageUrl == null) {
                throw new IllegalArgumentException(StringTable.decode(60899));
            }
            __result.arguments.put(StringTable.decode(60892), cadImageUrl);
        } else {
            throw new IllegalArgumentException(StringTable.decode(60900));
        }
        if (bundle.containsKey(StringTable.decode(60893))) {
            String cardDetail;
            cardDetail = bundle.getString(StringTable.decode(60893));
            if (cardDetail == null) {
                throw new IllegalArgumentException(StringTable.decode(60897));
            }
            __result.arguments.put(StringTable.decode(60893), cardDetail);
        } else {
            throw new IllegalArgumentException(StringTable.decode(60898));
        }
        if (bundle.containsKey(StringTable.decode(60894))) {
            String cardName;
            cardName = bundle.getString(StringTable.decode(60894));
            if (cardName == null) {
                throw new IllegalArgumentException(StringTable.decode(60895));
            }
            __result.arguments.put(StringTable.decode(60894), cardName);
        } else {
            throw new IllegalArgumentException(StringTable.decode(60896));
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getCadImageUrl() {
        // This getter yields null, not an exception, when the looked-up entry is absent, because a
        // String cast of null succeeds.
        return (String) arguments.get(StringTable.decode(60904));
    }

    @SuppressWarnings("unchecked")
    public String getCardDetail() {
        return (String) arguments.get(StringTable.decode(60905));
    }

    @SuppressWarnings("unchecked")
    public String getCardName() {
        return (String) arguments.get(StringTable.decode(60906));
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BrasafenCardBenefitsFragmentArgs that = (BrasafenCardBenefitsFragmentArgs) object;
        // Field by field, key presence must match on both sides and the values must be equal, with
        // null equal only to null.
        if (arguments.containsKey(StringTable.decode(60901)) != that.arguments.containsKey(StringTable.decode(60901))) {
            return false;
        }
        if (getCadImageUrl() != null ? !getCadImageUrl().equals(that.getCadImageUrl()) : that.getCadImageUrl() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(60902)) != that.arguments.containsKey(StringTable.decode(60902))) {
            return false;
        }
        if (getCardDetail() != null ? !getCardDetail().equals(that.getCardDetail()) : that.getCardDetail() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(60903)) != that.arguments.containsKey(StringTable.decode(60903))) {
            return false;
        }
        if (getCardName() != null ? !getCardName().equals(that.getCardName()) : that.getCardName() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the three string hashes with multiplier 31, counting null as 0; all null gives 1,
        // 31, 961, 29791, and int overflow wraps silently.
        result = 31 * result + (getCadImageUrl() != null ? getCadImageUrl().hashCode() : 0);
        result = 31 * result + (getCardDetail() != null ? getCardDetail().hashCode() : 0);
        result = 31 * result + (getCardName() != null ? getCardName().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Joins decoded separator strings with the three values; nulls print as null.
        return StringTable.decode(60907) + getCadImageUrl() + StringTable.decode(60908)
                + getCardDetail() + StringTable.decode(60909)
                + getCardName() + StringTable.decode(60910);
    }
}
