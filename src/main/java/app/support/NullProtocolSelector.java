/*
 * BiFunction that ignores the engine and the offered protocol list and always returns null.
 */
package app.support;

import java.util.List;
import java.util.function.BiFunction;

import javax.net.ssl.SSLEngine;

public final class NullProtocolSelector implements BiFunction<SSLEngine, List<String>, String> {
    NullProtocolSelector() { }

    @Override
    public String apply(SSLEngine sslEngine, List<String> strings) {
        return null;
    }
}
