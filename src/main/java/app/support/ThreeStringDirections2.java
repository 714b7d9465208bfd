/*
 * Navigation directions with a fixed action id and three String arguments, stored in a map under
 * keys decoded from the string table. The first two arguments are required and the third may be
 * null. getArguments copies the present entries into a new Bundle. equals, hashCode and toString
 * all take the values in the order third, first, second, followed by the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ThreeStringDirections2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    ThreeStringDirections2(String firstParam, String secondParam, String thirdParam) {
        // Arguments are checked in order. A null first throws before anything is stored, and a
        // null second throws after the first is stored, before the object is ever returned.
        if (firstParam == null) {
            throw new IllegalArgumentException(StringTable.decode(18234));
        } else {
            this.arguments.put(StringTable.decode(18230), firstParam);
            if (secondParam == null) {
                throw new IllegalArgumentException(StringTable.decode(18233));
            } else {
                this.arguments.put(StringTable.decode(18231), secondParam);
                // thirdParam is stored even when null, so its key is present in the map with a
                // null value.
                this.arguments.put(StringTable.decode(18232), thirdParam);
            }
        }
    }

    public String getFirstParam() {
        return (String) this.arguments.get(StringTable.decode(18241));
    }

    public String getSecondParam() {
        return (String) this.arguments.get(StringTable.decode(18242));
    }

    public String getThirdParam() {
        return (String) this.arguments.get(StringTable.decode(18243));
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ThreeStringDirections2 that = (ThreeStringDirections2) object;
            // For each argument, key presence is compared first and must match on both sides
            // before the values are compared.
            if (this.arguments.containsKey(StringTable.decode(18235)) != that.arguments.containsKey(StringTable.decode(18235))) {
                return false;
            } else {
                // Values are compared null-safely: two nulls match, and a single null does not.
                if (this.getThirdParam() != null) {
                    if (!this.getThirdParam().equals(that.getThirdParam())) {
                        return false;
                    }
                } else if (that.getThirdParam() != null) {
                    return false;
                }

                if (this.arguments.containsKey(StringTable.decode(18236)) != that.arguments.containsKey(StringTable.decode(18236))) {
                    return false;
                } else {
                    if (this.getFirstParam() != null) {
                        if (!this.getFirstParam().equals(that.getFirstParam())) {
                            return false;
                        }
                    } else if (that.getFirstParam() != null) {
                        return false;
                    }

                    if (this.arguments.containsKey(StringTable.decode(18237)) != that.arguments.containsKey(StringTable.decode(18237))) {
                        return false;
                    } else {
                        if (this.getSecondParam() != null) {
                            if (!this.getSecondParam().equals(that.getSecondParam())) {
                                return false;
                            }
                        } else if (that.getSecondParam() != null) {
                            return false;
                        }

                        return this.getActionId() == that.getActionId();
                    }
                }
            }
        } else {
            return false;
        }
    }

    public int getActionId() {
        return ActionIds.threeStringAction;
    }

    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each entry is copied only if its key is present; a present key holding null is copied as
        // a null String.
        if (this.arguments.containsKey(StringTable.decode(18238))) {
            bundle.putString(StringTable.decode(18238), (String) this.arguments.get(StringTable.decode(18238)));
        }

        if (this.arguments.containsKey(StringTable.decode(18239))) {
            bundle.putString(StringTable.decode(18239), (String) this.arguments.get(StringTable.decode(18239)));
        }

        if (this.arguments.containsKey(StringTable.decode(18240))) {
            bundle.putString(StringTable.decode(18240), (String) this.arguments.get(StringTable.decode(18240)));
        }

        return bundle;
    }

    public int hashCode() {
        byte prime = 31;
        int result = 1;
        // Worked example: with third null, first "a" and second "b", 31*1 + 0 = 31, then 31*31 +
        // 97 = 1058, then 1058*31 + 98 = 32896, then 32896*31 + action id = 1019776 + action id.
        result = prime * result + (this.getThirdParam() != null ? this.getThirdParam().hashCode() : 0);
        result = prime * result + (this.getFirstParam() != null ? this.getFirstParam().hashCode() : 0);
        result = prime * result + (this.getSecondParam() != null ? this.getSecondParam().hashCode() : 0);
        result = prime * result + this.getActionId();
        return result;
    }

    public String toString() {
        // The action id comes first, then the values in third, first, second order, and string
        // concatenation prints a null value as "null".
        return StringTable.decode(18244) + this.getActionId() + StringTable.decode(18245) + this.getThirdParam() + StringTable.decode(18246) + this.getFirstParam() + StringTable.decode(18247) + this.getSecondParam() + StringTable.decode(18248);
    }
}
