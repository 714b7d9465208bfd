/*
 * Holds one object given at construction and returns it; there is no setter.
 */
package app.support;

public class ValueHolder3 {
    private Object value;

    public ValueHolder3(final Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }
}
