/*
 * Navigation action for the item detail destination that carries six arguments. The values are
 * kept in a HashMap under keys taken from StringTable and copied into a Bundle for
 * androidx.navigation. The constructor rejects a null title, description, image URL or category,
 * checked in that order, and boxes the rating and count. The getters, getArguments, equals,
 * hashCode and toString all read back from that map.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ItemDetailDirections implements NavDirections {
    /**
     * Argument values by key; the float and int values are stored boxed.
     */
    private final HashMap arguments;

    /**
     * The nested checks mean the first null among title, description, imageUrl and category
     * decides which IllegalArgumentException message is thrown, and no instance is returned.
     */
    ItemDetailDirections(String title, String description, float rating, String imageUrl, int count, String category) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        if (title != null) {
            hashMap.put(StringTable.decode(74796), title);
            if (description != null) {
                hashMap.put(StringTable.decode(74797), description);
                hashMap.put(StringTable.decode(74798), Float.valueOf(rating));
                if (imageUrl != null) {
                    hashMap.put(StringTable.decode(74799), imageUrl);
                    hashMap.put(StringTable.decode(74800), Integer.valueOf(count));
                    if (category != null) {
                        hashMap.put(StringTable.decode(74801), category);
                        return;
                    }
                    throw new IllegalArgumentException(StringTable.decode(74802));
                }
                throw new IllegalArgumentException(StringTable.decode(74803));
            }
            throw new IllegalArgumentException(StringTable.decode(74804));
        }
        throw new IllegalArgumentException(StringTable.decode(74805));
    }

    public String getTitle() {
        return (String) this.arguments.get(StringTable.decode(74821));
    }

    public String getDescription() {
        return (String) this.arguments.get(StringTable.decode(74818));
    }

    public float getRating() {
        // Unboxes the stored Float, so a missing key throws NullPointerException.
        return ((Float) this.arguments.get(StringTable.decode(74819))).floatValue();
    }

    public String getImageUrl() {
        return (String) this.arguments.get(StringTable.decode(74823));
    }

    public int getCount() {
        // Same unboxing as getRating: a missing key throws NullPointerException.
        return ((Integer) this.arguments.get(StringTable.decode(74822))).intValue();
    }

    public String getCategory() {
        return (String) this.arguments.get(StringTable.decode(74820));
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return ViewIds.actionToItemDetail;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        // Copies only the keys present in the map, each with the Bundle putter for its type:
        // putString for the strings, putFloat for the rating and putInt for the count.
        Bundle __result = new Bundle();
        if (this.arguments.containsKey(StringTable.decode(74812))) {
            __result.putString(StringTable.decode(74812), (String) this.arguments.get(StringTable.decode(74812)));
        }
        if (this.arguments.containsKey(StringTable.decode(74813))) {
            __result.putString(StringTable.decode(74813), (String) this.arguments.get(StringTable.decode(74813)));
        }
        if (this.arguments.containsKey(StringTable.decode(74814))) {
            __result.putFloat(StringTable.decode(74814), ((Float) this.arguments.get(StringTable.decode(74814))).floatValue());
        }
        if (this.arguments.containsKey(StringTable.decode(74815))) {
            __result.putString(StringTable.decode(74815), (String) this.arguments.get(StringTable.decode(74815)));
        }
        if (this.arguments.containsKey(StringTable.decode(74816))) {
            __result.putInt(StringTable.decode(74816), ((Integer) this.arguments.get(StringTable.decode(74816))).intValue());
        }
        if (this.arguments.containsKey(StringTable.decode(74817))) {
            __result.putString(StringTable.decode(74817), (String) this.arguments.get(StringTable.decode(74817)));
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ItemDetailDirections that = (ItemDetailDirections) object;
        if (this.arguments.containsKey(StringTable.decode(74806)) != that.arguments.containsKey(StringTable.decode(74806))) {
            return false;
        }
        if (getTitle() != null) {
            if (!getTitle().equals(that.getTitle())) {
                return false;
            }
        } else if (that.getTitle() != null) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(74807)) != that.arguments.containsKey(StringTable.decode(74807))) {
            return false;
        }
        if (getImageUrl() != null) {
            if (!getImageUrl().equals(that.getImageUrl())) {
                return false;
            }
        } else if (that.getImageUrl() != null) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(74808)) != that.arguments.containsKey(StringTable.decode(74808))) {
            return false;
        }
        // Float.compare rather than ==, so two NaN ratings are equal while 0.0 and -0.0 are not.
        if (Float.compare(that.getRating(), getRating()) != 0) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(74809)) != that.arguments.containsKey(StringTable.decode(74809))) {
            return false;
        }
        if (getDescription() != null) {
            if (!getDescription().equals(that.getDescription())) {
                return false;
            }
        } else if (that.getDescription() != null) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(74810)) != that.arguments.containsKey(StringTable.decode(74810))) {
            return false;
        }
        if (getCount() != that.getCount()) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(74811)) != that.arguments.containsKey(StringTable.decode(74811))) {
            return false;
        }
        if (getCategory() != null) {
            if (!getCategory().equals(that.getCategory())) {
                return false;
            }
        } else if (that.getCategory() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31, starting from the title hash plus 31. For example,
        // with every string null, rating 0.0 and count 0, the part before actionId is 31^7 =
        // 27512614111, which wraps to 1742810335 in int arithmetic.
        return (((((((((((((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31) + (getImageUrl() != null ? getImageUrl().hashCode() : 0)) * 31) + Float.floatToIntBits(getRating())) * 31) + (getDescription() != null ? getDescription().hashCode() : 0)) * 31) + getCount()) * 31) + (getCategory() != null ? getCategory().hashCode() : 0)) * 31) + getActionId();
    }

    @Override // java.lang.Object
    public String toString() {
        // Joins the action id and each argument with fixed pieces from StringTable; null strings
        // print as null.
        return StringTable.decode(74824) + getActionId() + StringTable.decode(74825) + getTitle() + StringTable.decode(74826) + getImageUrl() + StringTable.decode(74827) + getRating() + StringTable.decode(74828) + getDescription() + StringTable.decode(74829) + getCount() + StringTable.decode(74830) + getCategory() + StringTable.decode(74831);
    }
}
