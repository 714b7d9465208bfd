/*
 * Holds an index fixed by the constructor and read by getIndex, together with a label read through
 * getLabel.
 */
package app.support;

public final class Slot {
    private int index;
    private String label;

    public Slot(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getLabel() {
        return this.label;
    }
}
