/*
 * Sets the protocol list on an SSLEngine by handing both arguments to
 * AlpnReflection.setApplicationProtocols, so the call can be passed around as a BiConsumer.
 */
package app.support;

import java.util.List;
import java.util.function.BiConsumer;

import javax.net.ssl.SSLEngine;

public class AlpnSelector2 implements BiConsumer<SSLEngine, List<String>> {
    AlpnSelector2() {
    }

    @Override
    public void accept(SSLEngine engine, List<String> list) {
        AlpnReflection.setApplicationProtocols(engine, list);
    }
}
