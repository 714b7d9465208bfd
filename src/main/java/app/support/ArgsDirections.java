/*
 * Describes one navigation action that carries five required address strings. The constructor
 * validates the strings and stores them in a private HashMap. The getters read them back by key,
 * and getArguments copies them into a fresh Bundle for the navigation library, paired with the
 * action id from getActionId. equals, hashCode and toString are all built from the same getters
 * plus the action id, so two instances with equal strings and the same action compare equal.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ArgsDirections implements NavDirections {
    /**
     * Raw map from argument key to value. Only the constructor writes to it, so an instance does
     * not change after it is built.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Arguments are checked in the order city, district, postalCode, street, country, and the
     * first null one raises IllegalArgumentException with its own message. Values before it have
     * already been put into the map, but the half-built object is never returned. For example,
     * ("A", null, ...) stores city and then throws at the district check.
     */
    ArgsDirections(String city, String district, String postalCode, String street, String country) {
        if (city != null) {
            this.arguments.put(StringTable.decode(11783), city);
            if (district != null) {
                this.arguments.put(StringTable.decode(11784), district);
                if (postalCode != null) {
                    this.arguments.put(StringTable.decode(11785), postalCode);
                    if (street != null) {
                        this.arguments.put(StringTable.decode(11786), street);
                        if (country != null) {
                            this.arguments.put(StringTable.decode(11787), country);
                            // This is the only path that returns normally, and it is reached only
                            // when all five values are non-null.
                            return;
                        }
                        throw new IllegalArgumentException(StringTable.decode(11788));
                    }
                    throw new IllegalArgumentException(StringTable.decode(11789));
                }
                throw new IllegalArgumentException(StringTable.decode(11790));
            }
            throw new IllegalArgumentException(StringTable.decode(11791));
        }
        throw new IllegalArgumentException(StringTable.decode(11792));
    }

    /**
     * Each getter looks up its own key and casts the value to String. The result is null when the
     * map has no entry under that key.
     */
    public String getCity() {
        return (String)this.arguments.get(StringTable.decode(11806));
    }

    public String getDistrict() {
        return (String)this.arguments.get(StringTable.decode(11807));
    }

    public String getPostalCode() {
        return (String)this.arguments.get(StringTable.decode(11803));
    }

    public String getStreet() {
        return (String)this.arguments.get(StringTable.decode(11805));
    }

    public String getCountry() {
        return (String)this.arguments.get(StringTable.decode(11804));
    }

    @Override
    public int getActionId() {
        return ViewIds.argsDirectionsAction;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on every call, so a caller that edits it does not change this
        // object.
        Bundle bundle = new Bundle();
        // Each value is copied only when its key is present, so an absent key is left out of the
        // Bundle rather than written as null.
        if (this.arguments.containsKey(StringTable.decode(11798))) {
            String city = (String)this.arguments.get(StringTable.decode(11798));
            bundle.putString(StringTable.decode(11798), city);
        }

        if (this.arguments.containsKey(StringTable.decode(11799))) {
            String district = (String)this.arguments.get(StringTable.decode(11799));
            bundle.putString(StringTable.decode(11799), district);
        }

        if (this.arguments.containsKey(StringTable.decode(11800))) {
            String postalCode = (String)this.arguments.get(StringTable.decode(11800));
            bundle.putString(StringTable.decode(11800), postalCode);
        }

        if (this.arguments.containsKey(StringTable.decode(11801))) {
            String street = (String)this.arguments.get(StringTable.decode(11801));
            bundle.putString(StringTable.decode(11801), street);
        }

        if (this.arguments.containsKey(StringTable.decode(11802))) {
            String country = (String)this.arguments.get(StringTable.decode(11802));
            bundle.putString(StringTable.decode(11802), country);
        }

        return bundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            // Each of the five fields is compared in two steps: first whether both maps hold the
            // key, then the getter values, compared null-safely. Any mismatch returns false at
            // once. The order is city, country, postalCode, street, district.
            ArgsDirections that = (ArgsDirections)object;
            if (this.arguments.containsKey(StringTable.decode(11793)) != that.arguments.containsKey(StringTable.decode(11793))) {
                return false;
            } else if (this.getCity() != null) {
                if (!this.getCity().equals(that.getCity())) {
                    return false;
                }
            } else if (that.getCity() != null) {
                return false;
            }

            if (this.arguments.containsKey(StringTable.decode(11794)) != that.arguments.containsKey(StringTable.decode(11794))) {
                return false;
            } else if (this.getCountry() != null) {
                if (!this.getCountry().equals(that.getCountry())) {
                    return false;
                }
            } else if (that.getCountry() != null) {
                return false;
            }

            if (this.arguments.containsKey(StringTable.decode(11795)) != that.arguments.containsKey(StringTable.decode(11795))) {
                return false;
            } else if (this.getPostalCode() != null) {
                if (!this.getPostalCode().equals(that.getPostalCode())) {
                    return false;
                }
            } else if (that.getPostalCode() != null) {
                return false;
            }

            if (this.arguments.containsKey(StringTable.decode(11796)) != that.arguments.containsKey(StringTable.decode(11796))) {
                return false;
            } else if (this.getStreet() != null) {
                if (!this.getStreet().equals(that.getStreet())) {
                    return false;
                }
            } else if (that.getStreet() != null) {
                return false;
            }

            if (this.arguments.containsKey(StringTable.decode(11797)) != that.arguments.containsKey(StringTable.decode(11797))) {
                return false;
            } else if (this.getDistrict() != null) {
                if (!this.getDistrict().equals(that.getDistrict())) {
                    return false;
                }
            } else if (that.getDistrict() != null) {
                return false;
            }

            // Once all five fields match, the result depends on the action ids, which both sides
            // read from ViewIds.argsDirectionsAction.
            return this.getActionId() == that.getActionId();
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Combines the same getters as equals using the usual multiply-by-31 scheme, with null
        // counting as 0. With hashes h1..h5 the result is (((((31 + h1) * 31 + h2) * 31 + h3) * 31
        // + h4) * 31 + h5) * 31 + actionId, and int overflow wraps silently.
        int result = 1;
        result = 31 * result + (this.getCity() != null ? this.getCity().hashCode() : 0);
        result = 31 * result + (this.getCountry() != null ? this.getCountry().hashCode() : 0);
        result = 31 * result + (this.getPostalCode() != null ? this.getPostalCode().hashCode() : 0);
        result = 31 * result + (this.getStreet() != null ? this.getStreet().hashCode() : 0);
        result = 31 * result + (this.getDistrict() != null ? this.getDistrict().hashCode() : 0);
        result = 31 * result + this.getActionId();
        return result;
    }

    @Override
    public String toString() {
        // The separators come from StringTable, and the values appear in the order actionId, city,
        // country, postalCode, street, district.
        return StringTable.decode(11808) + this.getActionId() + StringTable.decode(11809) + this.getCity() + StringTable.decode(11810) + this.getCountry() + StringTable.decode(11811) + this.getPostalCode() + StringTable.decode(11812) + this.getStreet() + StringTable.decode(11813) + this.getDistrict() + StringTable.decode(11814);
    }
}
