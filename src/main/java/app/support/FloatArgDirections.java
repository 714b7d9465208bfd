/*
 * Navigation directions for ViewIds.actionFloatArg that carry one float. The float is boxed into a
 * raw args map under a key from StringTable. getArguments copies it into a Bundle, and equals,
 * hashCode and toString are built from getValue and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class FloatArgDirections implements NavDirections {
    /**
     * Raw map from keys to boxed values; the float is stored as a Float and unboxed by a cast when
     * it is read.
     */
    private final HashMap args = new HashMap();
    
    FloatArgDirections(float value) {
        this.args.put(StringTable.decode(60146), value);
    }
    
    public float getValue() {
        return (float)this.args.get(StringTable.decode(60149));
    }
    
    @Override
    public int getActionId() {
        return ViewIds.actionFloatArg;
    }
    
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // A key that is absent is left out of the Bundle instead of being written with a default
        // value.
        if (this.args.containsKey(StringTable.decode(60148))) {
            __result.putFloat(StringTable.decode(60148), (float)this.args.get(StringTable.decode(60148)));
        }
        return __result;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() !=  object.getClass()) {
            return false;
        }
        FloatArgDirections that = (FloatArgDirections)object;
        if (this.args.containsKey(StringTable.decode(60147)) !=  that.args.containsKey(StringTable.decode(60147))) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // the floatToIntBits value used in hashCode.
        if (Float.compare(that.getValue(), getValue()) !=  0) {
            return false;
        }
        return getActionId() ==  that.getActionId();
    }
    
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + Float.floatToIntBits(getValue());
        result = 31 * result + getActionId();
        return result;
    }
    
    @Override
    public String toString() {
        return StringTable.decode(60150) + getActionId() + StringTable.decode(60151) + getValue() + StringTable.decode(60152);
    }
}
