/*
 * Navigation directions that carry three required strings in a map and turn them into a Bundle for
 * the action id from ActionIds.thirdModelAction. equals, hashCode and toString are built from the
 * three getters and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ThirdModel implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Each argument is checked and stored in turn, so a later null throws after earlier ones are
     * already in the map.
     */
    ThirdModel(String str, String str2, String str3) {
        if (str == null) {
            throw new IllegalArgumentException(StringTable.decode(21352));
        }
        this.arguments.put(StringTable.decode(21347), str);
        if (str2 == null) {
            throw new IllegalArgumentException(StringTable.decode(21351));
        }
        this.arguments.put(StringTable.decode(21348), str2);
        if (str3 != null) {
            this.arguments.put(StringTable.decode(21349), str3);
        } else {
            throw new IllegalArgumentException(StringTable.decode(21350));
        }
    }

    public String getFirst() {
        return (String) this.arguments.get(StringTable.decode(21359));
    }

    public String getSecond() {
        return (String) this.arguments.get(StringTable.decode(21360));
    }

    public String getThird() {
        return (String) this.arguments.get(StringTable.decode(21361));
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return ActionIds.thirdModelAction;
    }

    /**
     * Only keys present in the map are copied, and a fresh Bundle is built on each call.
     */
    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey(StringTable.decode(21356))) {
            bundle.putString(StringTable.decode(21356), (String) this.arguments.get(StringTable.decode(21356)));
        }
        if (this.arguments.containsKey(StringTable.decode(21357))) {
            bundle.putString(StringTable.decode(21357), (String) this.arguments.get(StringTable.decode(21357)));
        }
        if (this.arguments.containsKey(StringTable.decode(21358))) {
            bundle.putString(StringTable.decode(21358), (String) this.arguments.get(StringTable.decode(21358)));
        }
        return bundle;
    }

    /**
     * Compares key presence, then value, for third, second and first in that order, and finishes
     * with the action ids; a null on one side and not the other counts as unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ThirdModel thirdModel = (ThirdModel) obj;
        if (this.arguments.containsKey(StringTable.decode(21353)) != thirdModel.arguments.containsKey(StringTable.decode(21353))) {
            return false;
        }
        String third = getThird();
        if ((third == null) != (thirdModel.getThird() == null)) {
            return false;
        }
        if (getThird() != null && !getThird().equals(thirdModel.getThird())) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(21354)) != thirdModel.arguments.containsKey(StringTable.decode(21354))) {
            return false;
        }
        String second = getSecond();
        if ((second == null) != (thirdModel.getSecond() == null)) {
            return false;
        }
        if (getSecond() != null && !getSecond().equals(thirdModel.getSecond())) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(21355)) != thirdModel.arguments.containsKey(StringTable.decode(21355))) {
            return false;
        }
        String first = getFirst();
        if ((first == null) != (thirdModel.getFirst() == null)) {
            return false;
        }
        if (getFirst() != null && !getFirst().equals(thirdModel.getFirst())) {
            return false;
        }
        return getActionId() == thirdModel.getActionId();
    }

    /**
     * This is the usual 31-based fold starting at 1 over third, second, first and action id, since
     * (h3 + 31) * 31 equals (1 * 31 + h3) * 31. Null strings hash as 0, so with all three null and
     * action id 0 the result is 961 * 31 * 31 = 923521.
     */
    @Override
    public int hashCode() {
        int i = 0;
        int hashCode = (((getThird() != null ? getThird().hashCode() : 0) + 31) * 31) + (getSecond() != null ? getSecond().hashCode() : 0);
        int i2 = ((hashCode * 31) + (getFirst() != null ? getFirst().hashCode() : 0)) * 31;
        // Same as i = getActionId(); a zero id adds nothing either way.
        if (getActionId() != 0) {
            i = getActionId();
        }
        return i2 + i;
    }

    /**
     * Lists the action id, then third, second and first.
     */
    @Override
    public String toString() {
        return StringTable.decode(21362) + getActionId() + StringTable.decode(21363) + getThird() + StringTable.decode(21364) + getSecond() + StringTable.decode(21365) + getFirst() + StringTable.decode(21366);
    }
}
