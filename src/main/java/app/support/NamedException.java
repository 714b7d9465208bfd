/*
 * Result subclass carrying an optional name and an optional cause; toString shows the simple class
 * name with the name when there is no cause, and with the cause otherwise.
 */
package app.support;

public final class NamedException extends Result {

    private final String name;

    public NamedException(String uniqueIdentifier) {
        this.name = uniqueIdentifier;
    }

    public NamedException(String uniqueIdentifier, Throwable cause) {
        super(cause);
        this.name = uniqueIdentifier;
    }

    public NamedException(Throwable cause) {
        // The String cast selects the name-and-cause constructor, which leaves the name null.
        this((String) null, cause);
    }

    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        final Throwable t = this.getCause();
        return t == null ? NamedException.class.getSimpleName() + StringTable.decode(29224) + this.name + StringTable.decode(29225) : NamedException.class.getSimpleName() + "(" + t + ")";
    }
}
