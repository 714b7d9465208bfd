/*
 * Predicate that accepts a NetworkChannel2 only when it is the very instance given at
 * construction, compared by reference rather than equals.
 */
package app.support;

public final class TargetMatcher implements Predicate2 {
    private final NetworkChannel2 target;

    TargetMatcher(NetworkChannel2 target) {
        this.target = target;
    }

    @Override
    public boolean matches(NetworkChannel2 candidate) {
        return this.target == candidate;
    }
}
