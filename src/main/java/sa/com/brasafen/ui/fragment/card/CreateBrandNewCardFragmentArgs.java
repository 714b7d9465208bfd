/*
 * Builds a holder of five required, non-null strings from a navigation Bundle: a card image URL, a
 * subscription id, a subscription type, a title and a description. fromBundle checks them one
 * after another in that order. It throws IllegalArgumentException as soon as a key is missing or
 * its value is null, each case with its own decoded message. Every getter casts its map entry back
 * to String, while equals, hashCode and toString walk the five values in the same order.
 */
package sa.com.brasafen.ui.fragment.card;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class CreateBrandNewCardFragmentArgs implements NavArgs {
    /**
     * Maps each decoded key to its String value; after a successful fromBundle, all five entries
     * are present.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private CreateBrandNewCardFragmentArgs() {
    }

    @SuppressWarnings("unchecked")

    public static CreateBrandNewCardFragmentArgs fromBundle(
            Bundle bundle) {
        CreateBrandNewCardFragmentArgs __result =
                new CreateBrandNewCardFragmentArgs();
        // Sets the unmarshalling class loader before the first key is read.
        bundle.setClassLoader(CreateBrandNewCardFragmentArgs.class.getClassLoader());
        // Order matters for error reporting: if both the image URL and the title are absent, the
        // exception comes from this first check with the message from table entry 83315, and later
        // keys are never examined.
        if (bundle.containsKey(StringTable
                .decode(83301))) {
            String cardImageUrl;
            cardImageUrl = bundle.getString(StringTable
                    .decode(83301));
            // A key present with a null value and a key holding a non-String value both come back
            // as null and fail here, with a message distinct from the missing-key one.
            if (cardImageUrl == null) {
                throw new IllegalArgumentException(StringTable
                        .decode(83314));
            }
            __result.arguments.put(StringTable
                    .decode(83301), cardImageUrl);
        } else {
            throw new IllegalArgumentException(StringTable
                    .decode(83315));
        }
        if (bundle.containsKey(StringTable
                .decode(83302))) {
            String subscriptionId;
            // The subscription id follows the same present-and-non-null rule as the image URL.
            subscriptionId = bundle.getString(StringTable
                    .decode(83302));
            if (subscriptionId == null) {
                throw new IllegalArgumentException(StringTable
                        .decode(83312));
            }
            __result.arguments.put(StringTable
                    .decode(83302), subscriptionId);
        } else {
            throw new IllegalArgumentException(StringTable
                    .decode(83313));
        }
        if (bundle.containsKey(StringTable
                .decode(83303))) {
            String subscriptionType;
            subscriptionType = bundle.getString(StringTable
                    .decode(83303));
            if (subscriptionType == null) {
                throw new IllegalArgumentException(StringTable
                        .decode(83310));
            }
            __result.arguments.put(StringTable
                    .decode(83303), subscriptionType);
        } else {
            throw new IllegalArgumentException(StringTable
                    .decode(83311));
        }
        if (bundle.containsKey(StringTable
                .decode(83304))) {
            String titleText;
            // The title and description are validated the same way; an empty string passes, since
            // only null is rejected.
            titleText = bundle.getString(StringTable
                    .decode(83304));
            if (titleText == null) {
                throw new IllegalArgumentException(StringTable
                        .decode(83308));
            }
            __result.arguments.put(StringTable
                    .decode(83304), titleText);
        } else {
            throw new IllegalArgumentException(StringTable
                    .decode(83309));
        }
        if (bundle.containsKey(StringTable
                .decode(83305))) {
            String descriptionText;
            descriptionText = bundle.getString(StringTable
                    .decode(83305));
            if (descriptionText == null) {
                throw new IllegalArgumentException(StringTable
                        .decode(83306));
            }
            __result.arguments.put(StringTable
                    .decode(83305), descriptionText);
        } else {
            throw new IllegalArgumentException(StringTable
                    .decode(83307));
        }
        return __result;
    }

    @SuppressWarnings("unchecked")

    public String getCardImageUrl() {
        // Returns the entry under this decoded key cast to String; a missing entry yields null
        // rather than an exception, since no unboxing happens.
        return (String) arguments.get(StringTable
                .decode(83321));
    }

    @SuppressWarnings("unchecked")

    public String getSubscriptionId() {
        return (String) arguments.get(StringTable
                .decode(83323));
    }

    @SuppressWarnings("unchecked")

    public String getSubscriptionType() {
        return (String) arguments.get(StringTable
                .decode(83324));
    }

    @SuppressWarnings("unchecked")

    public String getTitleText() {
        return (String) arguments.get(StringTable
                .decode(83325));
    }

    @SuppressWarnings("unchecked")

    public String getDescriptionText() {
        return (String) arguments.get(StringTable
                .decode(83322));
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
        CreateBrandNewCardFragmentArgs that = (CreateBrandNewCardFragmentArgs) object;
        // Each field comparison is preceded by a check that both objects either have or lack the
        // key, so presence and value must both match.
        if (arguments.containsKey(StringTable
                .decode(83316)) != that.arguments.containsKey(StringTable
                .decode(83316))) {
            return false;
        }
        // The null-safe comparison calls equals on this side's value when it is non-null and
        // otherwise requires the other side to be null as well.
        if (getCardImageUrl() != null ? !getCardImageUrl().equals(that.getCardImageUrl()) : that.getCardImageUrl() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable
                .decode(83317)) != that.arguments.containsKey(StringTable
                .decode(83317))) {
            return false;
        }
        if (getSubscriptionId() != null ? !getSubscriptionId().equals(that.getSubscriptionId()) : that.getSubscriptionId() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable
                .decode(83318)) != that.arguments.containsKey(StringTable
                .decode(83318))) {
            return false;
        }
        if (getSubscriptionType() != null ? !getSubscriptionType().equals(that.getSubscriptionType()) : that.getSubscriptionType() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable
                .decode(83319)) != that.arguments.containsKey(StringTable
                .decode(83319))) {
            return false;
        }
        if (getTitleText() != null ? !getTitleText().equals(that.getTitleText()) : that.getTitleText() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable
                .decode(83320)) != that.arguments.containsKey(StringTable
                .decode(83320))) {
            return false;
        }
        if (getDescriptionText() != null ? !getDescriptionText().equals(that.getDescriptionText()) : that.getDescriptionText() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Worked example: hashes h1 to h5 of the five strings combine as
        // ((((31+h1)*31+h2)*31+h3)*31+h4)*31+h5, with int overflow wrapping around; a null string
        // counts as 0.
        result = 31 * result + (getCardImageUrl() != null ? getCardImageUrl().hashCode() : 0);
        result = 31 * result + (getSubscriptionId() != null ? getSubscriptionId().hashCode() : 0);
        result = 31 * result + (getSubscriptionType() != null ? getSubscriptionType().hashCode() : 0);
        result = 31 * result + (getTitleText() != null ? getTitleText().hashCode() : 0);
        result = 31 * result + (getDescriptionText() != null ? getDescriptionText().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Concatenates the five values between decoded separator strings in field order; a null
        // value prints as the text null.
        return StringTable
                .decode(83326) + getCardImageUrl() + StringTable
                .decode(83327) + getSubscriptionId() + StringTable
                .decode(83328) + getSubscriptionType() + StringTable
                .decode(83329) + getTitleText() + StringTable
                .decode(83330) + getDescriptionText() + StringTable
                .decode(83331);
    }
}
