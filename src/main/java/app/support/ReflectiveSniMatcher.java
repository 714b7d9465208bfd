package app.support;

import java.util.List;
import java.util.function.BiFunction;

import javax.net.ssl.SSLEngine;

/**
 * Invokes a reflectively looked-up selector method on the wrapped target.
 * <p>
 * Any failure of the invocation is rethrown as a {@link RuntimeException}.
 * </p>
 */
public final class ReflectiveSniMatcher implements BiFunction<SSLEngine, List<String>, String> {
    final Object target;

    /**
     * The target is stored as given and used only as the invocation receiver.
     */
    ReflectiveSniMatcher(final Object target) {
        this.target = target;
    }

    @Override
    public String apply(final SSLEngine engine, final List<String> protocols) {
        try {
            // A non-String result fails the cast, and that ClassCastException is wrapped below
            // too.
            return (String) AlpnReflection.newEngineMethod.invoke(target, engine, protocols);
        } catch (Exception e) {
            throw new RuntimeException(StringTable.decode(8919), e);
        }
    }
}
