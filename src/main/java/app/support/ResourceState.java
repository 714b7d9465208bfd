/*
 * Immutable pairing of an Item with a Type that says which aspect of it, state or writability, the
 * value refers to. Instances come only from the two static factories, because the constructor is
 * private.
 */
package app.support;

public final class ResourceState {
    private final Item handle;
    private final Type type;

    public enum Type {
        State,
        Writability
    }

    private ResourceState(Item resource, Type type) {
        this.handle = resource;
        this.type = type;
    }

    static ResourceState stateOf(Item resource) {
        return new ResourceState(resource, Type.State);
    }

    static ResourceState writabilityOf(Item resource) {
        return new ResourceState(resource, Type.Writability);
    }

    public Type getType() {
        return this.type;
    }

    public Item getHandle() {
        return this.handle;
    }
}
