/*
 * Load controller tied to an owning BufferedFlowBuilder, whose getCapacity always returns the
 * fixed capacity given at construction.
 */
package app.support;

public final class CapacityBinding extends AbstractLoadController {

    final BufferedFlowBuilder owner;

    private final int capacity;

    CapacityBinding(final BufferedFlowBuilder owner, final int capacity) {
        super(owner);
        this.owner = owner;
        this.capacity = capacity;
    }

    @Override
    public int getCapacity() {
        return capacity;
    }
}
