/*
 * Value holder for a ratio, count, limit and enabled flag, all fixed at construction and exposed
 * only through getters.
 */
package app.support;

public class RangeValue {
    private int count;
    private boolean enabled;
    private int limit;
    private String label;
    private double ratio;

    /**
     * The three-argument form leaves enabled false. All values are stored as given, with no range
     * checks.
     */
    public RangeValue(double ratio2, int count2, int limit2) {
        this.enabled = false;
        this.ratio = ratio2;
        this.count = count2;
        this.limit = limit2;
    }

    /**
     * The four-argument form takes the enabled flag explicitly.
     */
    public RangeValue(double ratio2, int count2, int limit2, boolean enabled2) {
        this.ratio = ratio2;
        this.count = count2;
        this.limit = limit2;
        this.enabled = enabled2;
    }

    public int getCount() {
        return this.count;
    }

    public String getLabel() {
        return this.label;
    }

    public int getLimit() {
        return this.limit;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public double getRatio() {
        return this.ratio;
    }
}
