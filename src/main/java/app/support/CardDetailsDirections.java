/*
 * Navigation directions that carry a card's balance, id, start and end colours and name to a
 * destination reached by ActionIds.openCard. The constructor fills a private map, and nothing else
 * in the class writes to it, so the values are fixed once construction returns. getArguments, the
 * typed getters, equals, hashCode and toString all read that map through keys produced by
 * StringTable.decode. getArguments turns the stored values into a Bundle for the navigation
 * library.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class CardDetailsDirections implements NavDirections {
    /**
     * Raw map from decoded key to a boxed value (Float, String or Integer). Only the constructor
     * fills it, so the unboxing getters rely on their key being present.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Stores the balance first, then rejects a null card id or card name with
     * IllegalArgumentException, so no instance exists without both strings. Primitive arguments
     * are autoboxed: a balance of 12.5f is stored as a Float, and the two colours as Integer.
     */
    @SuppressWarnings("unchecked")
    CardDetailsDirections(float balance, String cardId, int startColor, int endColor, String cardName) {
        this.arguments.put(StringTable.decode(28021), balance);
        if (cardId == null) {
            throw new IllegalArgumentException(StringTable.decode(28027));
        } else {
            this.arguments.put(StringTable.decode(28022), cardId);
            this.arguments.put(StringTable.decode(28023), startColor);
            this.arguments.put(StringTable.decode(28024), endColor);
            if (cardName == null) {
                throw new IllegalArgumentException(StringTable.decode(28026));
            } else {
                this.arguments.put(StringTable.decode(28025), cardName);
            }
        }
    }

    /**
     * Builds a new Bundle on each call. For each key the map contains, it copies the value with
     * the typed put that matches the boxed class stored, so the casts depend on the constructor's
     * types. A key missing from the map is left out of the Bundle rather than written as a
     * default.
     */
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        String balanceKey = StringTable.decode(28034);
        if (this.arguments.containsKey(balanceKey)) {
            __result.putFloat(balanceKey, (Float) this.arguments.get(balanceKey));
        }

        String cardIdKey = StringTable.decode(28035);
        if (this.arguments.containsKey(cardIdKey)) {
            __result.putString(cardIdKey, (String) this.arguments.get(cardIdKey));
        }

        String startColorKey = StringTable.decode(28036);
        if (this.arguments.containsKey(startColorKey)) {
            __result.putInt(startColorKey, (Integer) this.arguments.get(startColorKey));
        }

        String endColorKey = StringTable.decode(28037);
        if (this.arguments.containsKey(endColorKey)) {
            __result.putInt(endColorKey, (Integer) this.arguments.get(endColorKey));
        }

        String cardNameKey = StringTable.decode(28038);
        if (this.arguments.containsKey(cardNameKey)) {
            __result.putString(cardNameKey, (String) this.arguments.get(cardNameKey));
        }

        return __result;
    }

    @Override
    public int getActionId() {
        // Shares the openCard action id with CardPreviewDirections, so the argument set, not the
        // action, tells the two apart.
        return ActionIds.openCard;
    }

    /**
     * Unboxes the stored Float, so a missing entry throws NullPointerException instead of
     * returning 0.
     */
    public float getBalance() {
        return ((Float) this.arguments.get(StringTable.decode(28033))).floatValue();
    }

    public String getCardId() {
        return (String) this.arguments.get(StringTable.decode(28042));
    }

    /**
     * Like getBalance, unboxing makes a missing entry throw rather than yield 0; the same holds
     * for getEndColor.
     */
    public int getStartColor() {
        return ((Integer) this.arguments.get(StringTable.decode(28041))).intValue();
    }

    public int getEndColor() {
        return ((Integer) this.arguments.get(StringTable.decode(28040))).intValue();
    }

    public String getCardName() {
        return (String) this.arguments.get(StringTable.decode(28039));
    }

    /**
     * Compares the arguments in constructor order. For each one, both maps must agree on whether
     * the key is present, and then the values must match. The balance uses Float.compare, so NaN
     * equals NaN and 0.0f differs from -0.0f. The action id is checked last.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            CardDetailsDirections that = (CardDetailsDirections) object;
            if (this.arguments.containsKey(StringTable.decode(28028)) != that.arguments.containsKey(StringTable.decode(28028))) {
                return false;
            } else if (Float.compare(that.getBalance(), this.getBalance()) != 0) {
                return false;
            } else if (this.arguments.containsKey(StringTable.decode(28029)) != that.arguments.containsKey(StringTable.decode(28029))) {
                return false;
            } else if (this.getCardId() != null) {
                if (!this.getCardId().equals(that.getCardId())) {
                    return false;
                }
            } else if (that.getCardId() != null) {
                return false;
            }

            if (this.arguments.containsKey(StringTable.decode(28030)) != that.arguments.containsKey(StringTable.decode(28030))) {
                return false;
            } else if (this.getStartColor() != that.getStartColor()) {
                return false;
            } else if (this.arguments.containsKey(StringTable.decode(28031)) != that.arguments.containsKey(StringTable.decode(28031))) {
                return false;
            } else if (this.getEndColor() != that.getEndColor()) {
                return false;
            } else if (this.arguments.containsKey(StringTable.decode(28032)) != that.arguments.containsKey(StringTable.decode(28032))) {
                return false;
            } else if (this.getCardName() != null) {
                if (!this.getCardName().equals(that.getCardName())) {
                    return false;
                }
            } else if (that.getCardName() != null) {
                return false;
            }

            return this.getActionId() == that.getActionId();
        } else {
            return false;
        }
    }

    /**
     * Folds the same fields that equals compares using the 31 * result pattern, so equal instances
     * hash alike. floatToIntBits agrees with Float.compare, and a null string adds 0. From a start
     * of 1, the first step gives 31 + floatToIntBits(balance).
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + Float.floatToIntBits(this.getBalance());
        result = 31 * result + (this.getCardId() != null ? this.getCardId().hashCode() : 0);
        result = 31 * result + this.getStartColor();
        result = 31 * result + this.getEndColor();
        result = 31 * result + (this.getCardName() != null ? this.getCardName().hashCode() : 0);
        result = 31 * result + this.getActionId();
        return result;
    }

    /**
     * Joins decoded label fragments with the action id and each getter value, in order. A null
     * string prints as "null", but the float and int getters throw if their entry is missing.
     */
    @Override
    public String toString() {
        return StringTable.decode(28043) + this.getActionId() + StringTable.decode(28044) + this.getBalance() + StringTable.decode(28045) + this.getCardId() + StringTable.decode(28046) + this.getStartColor() + StringTable.decode(28047) + this.getEndColor() + StringTable.decode(28048) + this.getCardName() + StringTable.decode(28049);
    }
}
