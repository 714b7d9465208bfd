/*
 * Carries four required String navigation arguments for the game creation screen: envelope id,
 * contacts, name and note. fromBundle is the only factory. It checks four keys in a fixed order
 * and requires each to be present and non-null, storing each in the arguments map as it goes. Any
 * failure throws IllegalArgumentException and the partially filled instance is discarded. The
 * getters read the map by key, and equals, hashCode and toString use those four getters in the
 * same order.
 */
package sa.com.brasafen.ui.eidya.createeidya;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class EidyaGameCreateFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private EidyaGameCreateFragmentArgs() {
    }

    public static EidyaGameCreateFragmentArgs fromBundle(Bundle bundle) {
        EidyaGameCreateFragmentArgs eidyaGameCreateFragmentArgs = new EidyaGameCreateFragmentArgs();
        // Sets the class loader before any lookups so unparceling resolves application classes.
        bundle.setClassLoader(EidyaGameCreateFragmentArgs.class.getClassLoader());
        String decode = StringTable.decode(68212);
        // The nested checks stop at the first problem: a missing key and a null value each throw
        // with their own message. For example, if the second key is absent, the third and fourth
        // keys are never examined.
        if (bundle.containsKey(decode)) {
            String string = bundle.getString(decode);
            if (string != null) {
                eidyaGameCreateFragmentArgs.arguments.put(decode, string);
                String decode2 = StringTable.decode(68213);
                if (bundle.containsKey(decode2)) {
                    String string2 = bundle.getString(decode2);
                    if (string2 != null) {
                        eidyaGameCreateFragmentArgs.arguments.put(decode2, string2);
                        String decode3 = StringTable.decode(68214);
                        if (bundle.containsKey(decode3)) {
                            String string3 = bundle.getString(decode3);
                            if (string3 != null) {
                                eidyaGameCreateFragmentArgs.arguments.put(decode3, string3);
                                String decode4 = StringTable.decode(68215);
                                if (bundle.containsKey(decode4)) {
                                    String string4 = bundle.getString(decode4);
                                    if (string4 != null) {
                                        eidyaGameCreateFragmentArgs.arguments.put(decode4, string4);
                                        // The object is returned only after all four keys have
                                        // been read and stored.
                                        return eidyaGameCreateFragmentArgs;
                                    }
                                    throw new IllegalArgumentException(StringTable.decode(68216));
                                }
                                throw new IllegalArgumentException(StringTable.decode(68217));
                            }
                            throw new IllegalArgumentException(StringTable.decode(68218));
                        }
                        throw new IllegalArgumentException(StringTable.decode(68219));
                    }
                    throw new IllegalArgumentException(StringTable.decode(68220));
                }
                throw new IllegalArgumentException(StringTable.decode(68221));
            }
            throw new IllegalArgumentException(StringTable.decode(68222));
        }
        throw new IllegalArgumentException(StringTable.decode(68223));
    }

    public String getEnvelopeId() {
        return (String) this.arguments.get(StringTable.decode(68229));
    }

    public String getContacts() {
        return (String) this.arguments.get(StringTable.decode(68228));
    }

    public String getName() {
        return (String) this.arguments.get(StringTable.decode(68230));
    }

    public String getNote() {
        return (String) this.arguments.get(StringTable.decode(68231));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EidyaGameCreateFragmentArgs eidyaGameCreateFragmentArgs = (EidyaGameCreateFragmentArgs) obj;
        String decode = StringTable.decode(68224);
        // Each field is compared in two steps, first by presence of its key in both maps and then
        // by null-safe value equality. The first difference returns false, in the order envelope
        // id, contacts, name, note.
        if (this.arguments.containsKey(decode) != eidyaGameCreateFragmentArgs.arguments.containsKey(decode)) {
            return false;
        }
        if (getEnvelopeId() != null) {
            if (!getEnvelopeId().equals(eidyaGameCreateFragmentArgs.getEnvelopeId())) {
                return false;
            }
        } else if (eidyaGameCreateFragmentArgs.getEnvelopeId() != null) {
            return false;
        }
        HashMap hashMap = this.arguments;
        String decode2 = StringTable.decode(68225);
        if (hashMap.containsKey(decode2) != eidyaGameCreateFragmentArgs.arguments.containsKey(decode2)) {
            return false;
        }
        if (getContacts() != null) {
            if (!getContacts().equals(eidyaGameCreateFragmentArgs.getContacts())) {
                return false;
            }
        } else if (eidyaGameCreateFragmentArgs.getContacts() != null) {
            return false;
        }
        HashMap hashMap2 = this.arguments;
        String decode3 = StringTable.decode(68226);
        if (hashMap2.containsKey(decode3) != eidyaGameCreateFragmentArgs.arguments.containsKey(decode3)) {
            return false;
        }
        if (getName() != null) {
            if (!getName().equals(eidyaGameCreateFragmentArgs.getName())) {
                return false;
            }
        } else if (eidyaGameCreateFragmentArgs.getName() != null) {
            return false;
        }
        HashMap hashMap3 = this.arguments;
        String decode4 = StringTable.decode(68227);
        if (hashMap3.containsKey(decode4) != eidyaGameCreateFragmentArgs.arguments.containsKey(decode4)) {
            return false;
        }
        // The last field's result decides the outcome, because every earlier field has already
        // matched.
        if (getNote() != null) {
            return getNote().equals(eidyaGameCreateFragmentArgs.getNote());
        }
        if (eidyaGameCreateFragmentArgs.getNote() == null) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Uses a polynomial hash with base 31 in which a null field adds 0. If every getter
        // returned null, the result would be 31, then 961, then 29791, and finally 923521. Large
        // String hashes make the int arithmetic wrap silently, which is harmless for a hash.
        int hashCode = 31 + (getEnvelopeId() != null ? getEnvelopeId().hashCode() : 0);
        hashCode = (hashCode * 31) + (getContacts() != null ? getContacts().hashCode() : 0);
        hashCode = (hashCode * 31) + (getName() != null ? getName().hashCode() : 0);
        return (hashCode * 31) + (getNote() != null ? getNote().hashCode() : 0);
    }

    public String toString() {
        // Places the four values between fixed table strings, and a missing value prints as
        // "null".
        return StringTable.decode(68232) + getEnvelopeId() + StringTable.decode(68233) + getContacts() + StringTable.decode(68234) + getName() + StringTable.decode(68235) + getNote() + StringTable.decode(68236);
    }
}
