/*
 * Navigation directions for the action_args action, carrying three string arguments. The
 * constructor rejects a null first or second argument and stores all three in a map under keys
 * from StringTable. getArguments copies each entry whose key is present into a new Bundle, and the
 * getters, equals, hashCode and toString read the map through further StringTable keys. The
 * constructor is package-private, so instances are built only from this package.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public class ArgsDirections2 implements NavDirections {
    /**
     * Raw map from key to argument value, so values are cast back to String when read; argThree
     * may be stored as null, since only the first two arguments are checked.
     */
    private final java.util.HashMap args = new java.util.HashMap();

    /**
     * The first two arguments are required, and the third is stored as given, null included.
     */
    ArgsDirections2(String argOne, String argTwo, String argThree) {
        if (argOne == null) {
            throw new IllegalArgumentException(StringTable.decode(4578));
        } else {
            this.args.put(StringTable.decode(4574), argOne);
            if (argTwo == null) {
                // argOne is already in the map at this point, but the thrown exception means the
                // object is never returned.
                throw new IllegalArgumentException(StringTable.decode(4577));
            } else {
                this.args.put(StringTable.decode(4575), argTwo);
                this.args.put(StringTable.decode(4576), argThree);
            }
        }
    }

    public Bundle getArguments() {
        // A fresh Bundle is built on every call, so changes made to it do not reach this object.
        Bundle __outBundle = new Bundle();
        // Each key is copied only when present, and a key stored with a null value still counts as
        // present and is put as a null string.
        if (this.args.containsKey(StringTable.decode(4582))) {
            String argOne = (String) this.args.get(StringTable.decode(4582));
            __outBundle.putString(StringTable.decode(4582), argOne);
        }

        if (this.args.containsKey(StringTable.decode(4583))) {
            String argTwo = (String) this.args.get(StringTable.decode(4583));
            __outBundle.putString(StringTable.decode(4583), argTwo);
        }

        if (this.args.containsKey(StringTable.decode(4584))) {
            String argThree = (String) this.args.get(StringTable.decode(4584));
            __outBundle.putString(StringTable.decode(4584), argThree);
        }

        return __outBundle;
    }

    public int getActionId() {
        return ViewIds.action_args;
    }

    public String getArgOne() {
        return (String) this.args.get(StringTable.decode(4586));
    }

    public String getArgTwo() {
        return (String) this.args.get(StringTable.decode(4585));
    }

    public String getArgThree() {
        return (String) this.args.get(StringTable.decode(4587));
    }

    /**
     * Compares key presence and then value for each argument (third, second, first), and finally
     * the action id; the first difference returns false.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ArgsDirections2 that = (ArgsDirections2) object;
            if (this.args.containsKey(StringTable.decode(4579)) != that.args.containsKey(StringTable.decode(4579))) {
                return false;
            } else if (this.getArgThree() != null ? this.getArgThree().equals(that.getArgThree()) : that.getArgThree() == null) {
                if (this.args.containsKey(StringTable.decode(4580)) != that.args.containsKey(StringTable.decode(4580))) {
                    return false;
                } else if (this.getArgTwo() != null ? this.getArgTwo().equals(that.getArgTwo()) : that.getArgTwo() == null) {
                    if (this.args.containsKey(StringTable.decode(4581)) != that.args.containsKey(StringTable.decode(4581))) {
                        return false;
                    } else if (this.getArgOne() != null ? this.getArgOne().equals(that.getArgOne()) : that.getArgOne() == null) {
                        return this.getActionId() == that.getActionId();
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Combines the values in the same order as equals, so equal objects hash alike, and a null
        // value adds 0; with all values null and action id 7 the result goes 1, 31, 961, 29791,
        // then 31*29791+7 = 923528.
        int result = 1;
        result = 31 * result + (this.getArgThree() != null ? this.getArgThree().hashCode() : 0);
        result = 31 * result + (this.getArgTwo() != null ? this.getArgTwo().hashCode() : 0);
        result = 31 * result + (this.getArgOne() != null ? this.getArgOne().hashCode() : 0);
        result = 31 * result + this.getActionId();
        return result;
    }

    public String toString() {
        return StringTable.decode(4588) + this.getActionId() + StringTable.decode(4589) + this.getArgThree() + StringTable.decode(4590) + this.getArgTwo() + StringTable.decode(4591) + this.getArgOne() + StringTable.decode(4592);
    }
}
