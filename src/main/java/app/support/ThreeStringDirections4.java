/*
 * Navigation directions carrying three strings for the action ViewIds.threeStringAction. The
 * constructor stores them in args under keys from StringTable. The getters, equals, getArguments
 * and toString each read the map back through their own StringTable lookups, and hashCode works
 * from the getters. Two instances are equal when they have the same class, the same key presence,
 * the same string values and the same action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ThreeStringDirections4 implements NavDirections {
    /**
     * Map from argument key to string value; a put with a null value still creates an entry.
     */
    private final HashMap args = new HashMap<>();

    ThreeStringDirections4(String md5Hash, String pin, String qrCode) {
        this.args.put(StringTable.decode(74443), md5Hash);
        this.args.put(StringTable.decode(74444), pin);
        this.args.put(StringTable.decode(74445), qrCode);
    }

    public String getFirst() { return (String)this.args.get(StringTable.decode(74454)); }

    public String getSecond() { return (String)this.args.get(StringTable.decode(74453)); }

    public String getThird() { return (String)this.args.get(StringTable.decode(74452)); }

    /**
     * Compares key presence and getter values pair by pair, then the action id, with null matching
     * only null. Every value hashCode uses is compared here, so equal instances always hash alike.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ThreeStringDirections4 message_request = (ThreeStringDirections4) object;
            String firstKey = StringTable.decode(74446);
            String secondKey = StringTable.decode(74447);
            String thirdKey = StringTable.decode(74448);
            if (this.args.containsKey(firstKey) != message_request.args.containsKey(firstKey)) {
                return false;
            } else if (this.getSecond()== null ? message_request.getSecond()!= null : !this.getSecond().equals(message_request.getSecond())) {
                return false;
            } else if (this.args.containsKey(secondKey) != message_request.args.containsKey(secondKey)) {
                return false;
            } else if (this.getFirst() == null ? message_request.getFirst() != null : !this.getFirst().equals(message_request.getFirst())) {
                return false;
            } else if (this.args.containsKey(thirdKey) != message_request.args.containsKey(thirdKey)) {
                return false;
            } else if (this.getThird() == null ? message_request.getThird() != null : !this.getThird().equals(message_request.getThird())) {
                return false;
            } else {
                if (this.getActionId() != message_request.getActionId()) {
                    return false;
                }

                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public int getActionId() {
        return ViewIds.threeStringAction;
    }

    /**
     * Copies only keys present in args. A key put with a null value counts as present, since
     * HashMap.containsKey is true for it, so the Bundle then holds a null string under that key.
     */
    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        String firstKey = StringTable.decode(74449);
        if (this.args.containsKey(firstKey)) {
            String md5Hash = (String) this.args.get(firstKey);
            __outBundle.putString(firstKey, md5Hash);
        }

        String secondKey = StringTable.decode(74450);
        if (this.args.containsKey(secondKey)) {
            String pin = (String)this.args.get(secondKey);
            __outBundle.putString(secondKey, pin);
        }

        String thirdKey = StringTable.decode(74451);
        if (this.args.containsKey(thirdKey)) {
            String qrCode = (String) this.args.get(thirdKey);
            __outBundle.putString(thirdKey, qrCode);
        }

        return __outBundle;
    }

    /**
     * 31-multiplier combination of second, first and third, using 0 for null values, then the
     * action id; with all three null the result is 923521 + getActionId().
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (this.getSecond() != null ? this.getSecond().hashCode() : 0);
        result = 31 * result + (this.getFirst() != null ? this.getFirst().hashCode() : 0);
        result = 31 * result + (this.getThird() != null ? this.getThird().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }


    /**
     * String concatenation prints any null value as "null".
     */
    @Override
    public String toString() {
        return StringTable.decode(74455) + this.getActionId() + StringTable.decode(74456)
                + this.getSecond() + StringTable.decode(74457) + this.getFirst() + StringTable.decode(74458)
                + this.getThird() + StringTable.decode(74459);
    }

}
