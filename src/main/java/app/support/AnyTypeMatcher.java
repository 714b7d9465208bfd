package app.support;

/**
 * Matcher that accepts any value.
 */
public final class AnyTypeMatcher extends TypeResolver {
    @Override
    public boolean matches(Object found) {
        // Accepts every value, including null, without inspecting it.
        return true;
    }
}
