/*
 * Predicate over channels that matches when the channel is an instance of the stored class,
 * subclasses included; a null channel never matches.
 */
package app.support;

public final class TypeMatcher implements Predicate2 {
    private final Class<? extends NetworkChannel2> type;

    TypeMatcher(Class<? extends NetworkChannel2> ch) {
        this.type = ch;
    }

    @Override
    public boolean matches(NetworkChannel2 channel) {
        return type.isInstance(channel);
    }
}
