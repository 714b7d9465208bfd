/*
 * Chainable setters for capacity and direct allocation, plus matching getters, over
 * BufferSupplier.
 */
package app.support;

public interface BufferBuilder extends BufferSupplier {

    BufferBuilder setCapacity(int capacity);

    BufferBuilder setDirect(boolean b);

    boolean isDirect();

    int getCapacity();
}
