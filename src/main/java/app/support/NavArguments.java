/*
 * Navigation directions that carry two string arguments for one fixed action. The constructor
 * stores both arguments in a map. getArguments copies the keys present into a Bundle and the
 * getters read from the map. equals, hashCode and toString combine the two arguments with the
 * action id, so equal directions hash alike.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

        public class NavArguments implements NavDirections {
            /**
             * Arguments keyed by string; getArguments copies only the entries whose key is
             * present.
             */
            private final HashMap arguments = new HashMap();

            NavArguments(String str, String str2) {
                // Only the first argument is required; the second may be null and is stored as
                // given.
                if (str == null) {
                    throw new IllegalArgumentException(StringTable.decode(75804));
                }
                this.arguments.put(StringTable.decode(75802), str);
                this.arguments.put(StringTable.decode(75803), str2);
            }

            @Override // androidx.navigation.NavDirections
            public int getActionId() {
                return R.id.navigate_action;
            }

            @Override // androidx.navigation.NavDirections
            public Bundle getArguments() {
                Bundle bundle = new Bundle();
                // A key is copied only if present, so a missing entry leaves the Bundle without
                // that key instead of holding null.
                if (this.arguments.containsKey(StringTable.decode(75807))) {
                    bundle.putString(StringTable.decode(75807), (String) this.arguments.get(StringTable.decode(75807)));
                }
                if (this.arguments.containsKey(StringTable.decode(75808))) {
                    bundle.putString(StringTable.decode(75808), (String) this.arguments.get(StringTable.decode(75808)));
                }
                return bundle;
            }

            public String getFirstArg() {
                return (String) this.arguments.get(StringTable.decode(75809));
            }

            public String getSecondArg() {
                return (String) this.arguments.get(StringTable.decode(75810));
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (obj == null || getClass() != obj.getClass()) {
                    return false;
                }
                NavArguments other = (NavArguments) obj;
                // Key presence is compared before values, so two instances differ when one holds a
                // key the other lacks, even if both getters return null.
                if (this.arguments.containsKey(StringTable.decode(75805)) != other.arguments.containsKey(StringTable.decode(75805))) {
                    return false;
                }
                // Null-safe comparison: both null counts as equal, one null does not.
                if (getSecondArg() != null) {
                    if (!getSecondArg().equals(other.getSecondArg())) {
                        return false;
                    }
                } else if (other.getSecondArg() != null) {
                    return false;
                }
                if (this.arguments.containsKey(StringTable.decode(75806)) != other.arguments.containsKey(StringTable.decode(75806))) {
                    return false;
                }
                if (getFirstArg() != null) {
                    if (!getFirstArg().equals(other.getFirstArg())) {
                        return false;
                    }
                } else if (other.getFirstArg() != null) {
                    return false;
                }
                return getActionId() == other.getActionId();
            }

            public int hashCode() {
                // Folds the second argument, then the first, then the action id with multiplier
                // 31; with both arguments null this gives 29791 plus the action id.
                return (((((getSecondArg() != null ? getSecondArg().hashCode() : 0) + 31) * 31) + (getFirstArg() != null ? getFirstArg().hashCode() : 0)) * 31) + getActionId();
            }

            public String toString() {
                return StringTable.decode(75811) + getActionId() + StringTable.decode(75812) + getSecondArg() + StringTable.decode(75813) + getFirstArg() + StringTable.decode(75814);
            }
        }
