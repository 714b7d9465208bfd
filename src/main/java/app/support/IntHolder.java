/*
 * Read-only holder for an int given at construction.
 */
package app.support;

public class IntHolder {
    private int value;

    public IntHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
