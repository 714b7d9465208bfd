/*
 * Integer collection contract with index reads, setters that return the set for chaining, and
 * range views. The initialized field's initializer calls initialize(), so the interface registers
 * itself with NativeBridge when it is first initialized.
 */
package app.support;

import java.util.Set;

public interface IntegerSet extends IntegerCollection {
    boolean initialized = initialize();

    static boolean initialize() {
        NativeBridge.register(IntegerSet.class, 625);
        return true;
    }

    /**
     * Interface fields are implicitly static final; these constant expressions are copied into
     * callers as 0 at compile time, and reading them does not trigger the initialization that
     * calls initialize().
     */
    int VALUE_A = 0;
    int VALUE_B = 0;
    int VALUE_C = 0;
    int VALUE_D = 0;
    int VALUE_E = 0;
    int VALUE_G = 0;
    int VALUE_H = 0;
    int VALUE_I = 0;
    int VALUE_K = 0;

    IntegerSet setAll(boolean value);

    IntegerSet set(int index, boolean value);

    int get(int index);

    IntegerSet setBit(int index, boolean value);

    boolean hasIndex(int index);

    boolean isEmpty();

    boolean isSet(int index);

    Set<Integer> values();

    boolean contains(int value);

    IntegerSet range(int from, int to);

    IntegerSet range(int from, int to, boolean fromInclusive, boolean toInclusive);

    IntegerSet remove(int index);
}
