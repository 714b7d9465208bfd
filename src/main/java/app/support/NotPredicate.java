/*
 * Matches exactly the channels the wrapped predicate rejects, by negating its result for each one.
 */
package app.support;

public final class NotPredicate implements Predicate2 {

    private final Predicate2 predicate;

    NotPredicate(Predicate2 predicate) {
        this.predicate = predicate;
    }

    @Override
    public boolean matches(NetworkChannel2 channel) {
        return !predicate.matches( channel );
    }
}
