/*
 * Navigation directions that carry a ratio, a title, a width, a height and a card id to the
 * destination reached by ActionIds.openCard. Only the constructor writes the private map. Every
 * other method reads it back through StringTable.decode keys: getArguments converts the values
 * into a Bundle, while equals, hashCode and toString use the typed getters. The title and card id
 * are required, while the three numbers are primitives and cannot be null.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class CardPreviewDirections implements NavDirections {
    /**
     * Map from decoded key to a boxed Float, String or Integer. It is written only in the
     * constructor, and the getters unbox or cast its entries without checks.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Puts the ratio first and then checks the strings one at a time. A null title or card id
     * throws IllegalArgumentException, so callers never receive an instance with either missing.
     * Width and height are autoboxed to Integer, so a width of 320 is stored as Integer 320.
     */
    @SuppressWarnings("unchecked")
    CardPreviewDirections(float ratio, String title, int width, int height, String cardId) {
        this.arguments.put(StringTable.decode(17640), ratio);
        if (title == null) {
            throw new IllegalArgumentException(StringTable.decode(17646));
        } else {
            this.arguments.put(StringTable.decode(17641), title);
            this.arguments.put(StringTable.decode(17642), width);
            this.arguments.put(StringTable.decode(17643), height);
            if (cardId == null) {
                throw new IllegalArgumentException(StringTable.decode(17645));
            } else {
                this.arguments.put(StringTable.decode(17644), cardId);
            }
        }
    }

    /**
     * Creates a fresh Bundle for each call and copies only the keys present in the map. Each value
     * uses the typed put that matches its stored class (putFloat for the ratio, putInt for the
     * sizes, putString for the strings). An absent key is simply skipped.
     */
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        String ratioKey = StringTable.decode(17653);
        if (this.arguments.containsKey(ratioKey)) {
            __result.putFloat(ratioKey, (Float) this.arguments.get(ratioKey));
        }

        String titleKey = StringTable.decode(17654);
        if (this.arguments.containsKey(titleKey)) {
            __result.putString(titleKey, (String) this.arguments.get(titleKey));
        }

        String widthKey = StringTable.decode(17655);
        if (this.arguments.containsKey(widthKey)) {
            __result.putInt(widthKey, (Integer) this.arguments.get(widthKey));
        }

        String heightKey = StringTable.decode(17656);
        if (this.arguments.containsKey(heightKey)) {
            __result.putInt(heightKey, (Integer) this.arguments.get(heightKey));
        }

        String cardIdKey = StringTable.decode(17657);
        if (this.arguments.containsKey(cardIdKey)) {
            __result.putString(cardIdKey, (String) this.arguments.get(cardIdKey));
        }

        return __result;
    }

    @Override
    public int getActionId() {
        // Same action id as CardDetailsDirections; the argument keys are what differ between the
        // two.
        return ActionIds.openCard;
    }

    /**
     * Unboxing means a ratio absent from the map throws NullPointerException rather than returning
     * 0.
     */
    public float getRatio() {
        return ((Float) this.arguments.get(StringTable.decode(17652))).floatValue();
    }

    public String getTitle() {
        return (String) this.arguments.get(StringTable.decode(17661));
    }

    /**
     * Width and height are unboxed the same way, so each needs its entry in the map.
     */
    public int getWidth() {
        return ((Integer) this.arguments.get(StringTable.decode(17660))).intValue();
    }

    public int getHeight() {
        return ((Integer) this.arguments.get(StringTable.decode(17659))).intValue();
    }

    public String getCardId() {
        return (String) this.arguments.get(StringTable.decode(17658));
    }

    /**
     * Walks the arguments in constructor order: ratio, title, width, height, card id. For each
     * one, key presence must match on both sides before the values are compared. Float.compare
     * makes NaN equal to itself and separates 0.0f from -0.0f. The strings use null-aware equals,
     * and the action id is compared last.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            CardPreviewDirections that = (CardPreviewDirections) object;
            if (this.arguments.containsKey(StringTable.decode(17647)) != that.arguments.containsKey(StringTable.decode(17647))) {
                return false;
            } else if (Float.compare(that.getRatio(), this.getRatio()) != 0) {
                return false;
            } else if (this.arguments.containsKey(StringTable.decode(17648)) != that.arguments.containsKey(StringTable.decode(17648))) {
                return false;
            } else if (this.getTitle() != null) {
                if (!this.getTitle().equals(that.getTitle())) {
                    return false;
                }
            } else if (that.getTitle() != null) {
                return false;
            }

            if (this.arguments.containsKey(StringTable.decode(17649)) != that.arguments.containsKey(StringTable.decode(17649))) {
                return false;
            } else if (this.getWidth() != that.getWidth()) {
                return false;
            } else if (this.arguments.containsKey(StringTable.decode(17650)) != that.arguments.containsKey(StringTable.decode(17650))) {
                return false;
            } else if (this.getHeight() != that.getHeight()) {
                return false;
            } else if (this.arguments.containsKey(StringTable.decode(17651)) != that.arguments.containsKey(StringTable.decode(17651))) {
                return false;
            } else if (this.getCardId() != null) {
                if (!this.getCardId().equals(that.getCardId())) {
                    return false;
                }
            } else if (that.getCardId() != null) {
                return false;
            }

            // Reached only after every argument matched; both sides return the same constant here.
            return this.getActionId() == that.getActionId();
        } else {
            return false;
        }
    }

    /**
     * Combines the fields compared in equals with 31 * result, so equal instances get equal
     * hashes. floatToIntBits mirrors Float.compare, and null strings count as 0. For example,
     * starting from 1, a width w adds w after the previous total is multiplied by 31.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + Float.floatToIntBits(this.getRatio());
        result = 31 * result + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
        result = 31 * result + this.getWidth();
        result = 31 * result + this.getHeight();
        result = 31 * result + (this.getCardId() != null ? this.getCardId().hashCode() : 0);
        result = 31 * result + this.getActionId();
        return result;
    }

    /**
     * Concatenates decoded labels with the action id and each getter. Null strings print as
     * "null", while a missing number entry throws while unboxing.
     */
    @Override
    public String toString() {
        return StringTable.decode(17662) + this.getActionId() + StringTable.decode(17663) + this.getRatio() + StringTable.decode(17664) + this.getTitle() + StringTable.decode(17665) + this.getWidth() + StringTable.decode(17666) + this.getHeight() + StringTable.decode(17667) + this.getCardId() + StringTable.decode(17668);
    }
}
