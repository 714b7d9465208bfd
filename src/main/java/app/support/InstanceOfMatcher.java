/*
 * Argument matcher that accepts any value assignable to matchType.
 */
package app.support;

public final class InstanceOfMatcher extends TypeResolver {
    private final Class<?> matchType;

    InstanceOfMatcher(Class<?> matchType) {
        this.matchType = matchType;
    }

    @Override
    public boolean matches(Object argument) {
        // Class.isInstance is false for null and true for subclasses.
        return this.matchType.isInstance(argument);
    }
}
