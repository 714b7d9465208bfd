/*
 * Combines several Predicate2 checks into one that matches a NetworkChannel2 only when every
 * wrapped predicate matches it.
 */
package app.support;

public final class AllOfPredicate implements Predicate2 {

    private final Predicate2[] predicates;
    AllOfPredicate(Predicate2... predicates) {
        this.predicates = predicates;
    }

    @Override
    public boolean matches(NetworkChannel2 value) {
        // Returns at the first predicate that fails, so later ones are not evaluated; an empty
        // array matches every value.
        for (Predicate2 p : this.predicates) {
            if (!p.matches(value)) {
                return false;
            }
        }
        return true;
    }
}
