/*
 * Navigation directions that carry eight settings arguments in a HashMap and expose them as
 * getters, a Bundle and value semantics. The constructor stores every argument and rejects a null
 * street, city or zip code; country, phone and nickname may be null, and the two flags are boxed.
 * getArguments copies each present entry into a Bundle by type, and equals, hashCode and toString
 * all work from the same getters plus the fixed action id. Every map key is decoded from
 * StringTable by index at each use, and the constructor, getters, getArguments and equals each use
 * their own range of indices.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class SettingsNavDirections implements NavDirections {
    /**
     * A raw map from decoded key to a String or Boolean. The constructor is the only place that
     * writes to it, so an instance does not change after construction.
     */
    private final HashMap values;

    SettingsNavDirections(String street, String city, String zipCode, boolean verified, String country, boolean notify, String phone, String nickname) {
        this.values = new HashMap();
        // The checks run in the order street, city, zip code, so with several nulls the exception
        // comes from the first one and the later arguments are never stored.
        if (street == null) {
            throw new IllegalArgumentException(StringTable.decode(58460));
        } else {
            this.values.put(StringTable.decode(58450), street);
            if (city == null) {
                throw new IllegalArgumentException(StringTable.decode(58459));
            } else {
                this.values.put(StringTable.decode(58451), city);
                if (zipCode == null) {
                    throw new IllegalArgumentException(StringTable.decode(58458));
                } else {
                    this.values.put(StringTable.decode(58452), zipCode);
                    // verified and notify are autoboxed to Boolean. The other three strings are
                    // stored even when null, so their keys are present either way.
                    this.values.put(StringTable.decode(58453), verified);
                    this.values.put(StringTable.decode(58454), country);
                    this.values.put(StringTable.decode(58455), notify);
                    this.values.put(StringTable.decode(58456), phone);
                    this.values.put(StringTable.decode(58457), nickname);
                }
            }
        }
    }

    /**
     * Casts the stored value to Boolean and unboxes it; if no entry exists under this decoded key,
     * the null unboxes and throws NullPointerException instead of giving false.
     */
    public boolean isNotify() {
        return (Boolean)this.values.get(StringTable.decode(58482));
    }

    public String getNickname() {
        return (String)this.values.get(StringTable.decode(58478));
    }

    public String getCity() {
        return (String)this.values.get(StringTable.decode(58481));
    }

    public String getCountry() {
        return (String)this.values.get(StringTable.decode(58480));
    }

    public String getStreet() {
        return (String)this.values.get(StringTable.decode(58479));
    }

    public String getZipCode() {
        return (String)this.values.get(StringTable.decode(58477));
    }

    /**
     * Follows the same unboxing rule as isNotify, so a missing entry throws rather than yielding
     * false.
     */
    public boolean isVerified() {
        return (Boolean)this.values.get(StringTable.decode(58483));
    }

    public String getPhone() {
        return (String)this.values.get(StringTable.decode(58484));
    }

    /**
     * Fixed for every instance, so it contributes the same value to equals and hashCode for all of
     * them.
     */
    @Override
    public int getActionId() {
        return ViewIds.settingsNavAction;
    }

    @Override
    public Bundle getArguments() {
        // Builds a fresh Bundle on each call, so changes to the returned Bundle do not reach
        // values.
        Bundle __outResult = new Bundle();
        // Each key is copied only when it is present in the map, so an absent key is left out of
        // the Bundle rather than written as null; a present null string is still written.
        if (this.values.containsKey(StringTable.decode(58469))) {
            __outResult.putString(StringTable.decode(58469), (String)this.values.get(StringTable.decode(58469)));
        }

        if (this.values.containsKey(StringTable.decode(58470))) {
            __outResult.putString(StringTable.decode(58470), (String)this.values.get(StringTable.decode(58470)));
        }

        if (this.values.containsKey(StringTable.decode(58471))) {
            __outResult.putString(StringTable.decode(58471), (String)this.values.get(StringTable.decode(58471)));
        }

        // Flag entries are unboxed into putBoolean, while string entries go to putString, which
        // accepts null.
        if (this.values.containsKey(StringTable.decode(58472))) {
            __outResult.putBoolean(StringTable.decode(58472), (Boolean)this.values.get(StringTable.decode(58472)));
        }

        if (this.values.containsKey(StringTable.decode(58473))) {
            __outResult.putString(StringTable.decode(58473), (String)this.values.get(StringTable.decode(58473)));
        }

        if (this.values.containsKey(StringTable.decode(58474))) {
            __outResult.putBoolean(StringTable.decode(58474), (Boolean)this.values.get(StringTable.decode(58474)));
        }

        if (this.values.containsKey(StringTable.decode(58475))) {
            __outResult.putString(StringTable.decode(58475), (String)this.values.get(StringTable.decode(58475)));
        }

        if (this.values.containsKey(StringTable.decode(58476))) {
            __outResult.putString(StringTable.decode(58476), (String)this.values.get(StringTable.decode(58476)));
        }

        return __outResult;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            SettingsNavDirections that = (SettingsNavDirections)other;
            // For each field, key presence must match in both maps before the values are compared,
            // and the first difference returns false.
            if (this.values.containsKey(StringTable.decode(58461)) != that.values.containsKey(StringTable.decode(58461))) {
                return false;
            } else {
                // A null-safe comparison: two nulls count as equal, but one null against a value
                // does not.
                if (this.getStreet() != null) {
                    if (!this.getStreet().equals(that.getStreet())) {
                        return false;
                    }
                } else if (that.getStreet() != null) {
                    return false;
                }

                if (this.values.containsKey(StringTable.decode(58462)) != that.values.containsKey(StringTable.decode(58462))) {
                    return false;
                } else {
                    if (this.getCity() != null) {
                        if (!this.getCity().equals(that.getCity())) {
                            return false;
                        }
                    } else if (that.getCity() != null) {
                        return false;
                    }

                    if (this.values.containsKey(StringTable.decode(58463)) != that.values.containsKey(StringTable.decode(58463))) {
                        return false;
                    } else {
                        if (this.getZipCode() != null) {
                            if (!this.getZipCode().equals(that.getZipCode())) {
                                return false;
                            }
                        } else if (that.getZipCode() != null) {
                            return false;
                        }

                        if (this.values.containsKey(StringTable.decode(58464)) != that.values.containsKey(StringTable.decode(58464))) {
                            return false;
                        } else if (this.isVerified() != that.isVerified()) {
                            return false;
                        } else if (this.values.containsKey(StringTable.decode(58465)) != that.values.containsKey(StringTable.decode(58465))) {
                            return false;
                        } else {
                            if (this.getCountry() != null) {
                                if (!this.getCountry().equals(that.getCountry())) {
                                    return false;
                                }
                            } else if (that.getCountry() != null) {
                                return false;
                            }

                            if (this.values.containsKey(StringTable.decode(58466)) != that.values.containsKey(StringTable.decode(58466))) {
                                return false;
                            } else if (this.isNotify() != that.isNotify()) {
                                return false;
                            } else if (this.values.containsKey(StringTable.decode(58467)) != that.values.containsKey(StringTable.decode(58467))) {
                                return false;
                            } else {
                                if (this.getPhone() != null) {
                                    if (!this.getPhone().equals(that.getPhone())) {
                                        return false;
                                    }
                                } else if (that.getPhone() != null) {
                                    return false;
                                }

                                if (this.values.containsKey(StringTable.decode(58468)) != that.values.containsKey(StringTable.decode(58468))) {
                                    return false;
                                } else {
                                    if (this.getNickname() != null) {
                                        if (!this.getNickname().equals(that.getNickname())) {
                                            return false;
                                        }
                                    } else if (that.getNickname() != null) {
                                        return false;
                                    }

                                    // Both objects return the same constant here, so this check
                                    // passes whenever it is reached.
                                    if (this.getActionId() != that.getActionId()) {
                                        return false;
                                    } else {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same eight getters and the action id that equals compares, so equal objects
        // hash alike. For example, with every string null and both flags false, each step only
        // multiplies by 31. That gives 31 to the ninth power plus the action id, which wraps in
        // int arithmetic to -196513505 plus the action id.
        int result = 1;
        result = 31 * result + (this.getStreet() != null ? this.getStreet().hashCode() : 0);
        result = 31 * result + (this.getCity() != null ? this.getCity().hashCode() : 0);
        result = 31 * result + (this.getZipCode() != null ? this.getZipCode().hashCode() : 0);
        result = 31 * result + (this.isVerified() ? 1 : 0);
        result = 31 * result + (this.getCountry() != null ? this.getCountry().hashCode() : 0);
        result = 31 * result + (this.isNotify() ? 1 : 0);
        result = 31 * result + (this.getPhone() != null ? this.getPhone().hashCode() : 0);
        result = 31 * result + (this.getNickname() != null ? this.getNickname().hashCode() : 0);
        result = 31 * result + this.getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Interleaves decoded label fragments with the action id and all eight values; null
        // strings print as null.
        return StringTable.decode(58485) + this.getActionId() + StringTable.decode(58486) + this.getStreet() + StringTable.decode(58487) + this.getCity() + StringTable.decode(58488) + this.getZipCode() + StringTable.decode(58489) + this.isVerified() + StringTable.decode(58490) + this.getCountry() + StringTable.decode(58491) + this.isNotify() + StringTable.decode(58492) + this.getPhone() + StringTable.decode(58493) + this.getNickname() + StringTable.decode(58494);
    }
}
