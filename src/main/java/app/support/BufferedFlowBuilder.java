/*
 * Flow builder that holds a capacity and builds a CapacityBinding operator from it.
 */
package app.support;

public class BufferedFlowBuilder extends BaseFlowBuilder {
    private final int capacity;

    public BufferedFlowBuilder(int overflowSize) {
        // The size is checked with checkPositive before it is assigned.
        Preconditions2.checkPositive(overflowSize, StringTable.decode(43764));
        this.capacity = overflowSize;
    }

    @Override
    public BufferedFlowBuilder setEager(boolean isEager) {
        super.setEager(isEager);
        return this;
    }

    @Override
    public ChannelReadiness createOperator() {
        return new CapacityBinding(this, this.capacity);
    }
}
