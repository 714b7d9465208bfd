package app.support;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;
import java.util.function.BiFunction;

import javax.net.ssl.SSLEngine;

/**
 * Answers the protocol selector interface's select calls through the given selector function; any
 * other method of the interface is unsupported.
 */
final class ProtocolSelectorHandler implements InvocationHandler {
    private final BiFunction<SSLEngine, List<String>, String> selector;

    ProtocolSelectorHandler(BiFunction<SSLEngine, List<String>, String> selector) {
        this.selector = selector;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getName().equals("select")) {
            try {
                return selector.apply((SSLEngine) args[0], (List<String>) args[1]);
            } catch (ClassCastException e) {
                throw new RuntimeException("Protocol selector called with arguments of the wrong type", e);
            }
        }
        throw new UnsupportedOperationException(String.format("Method '%s' not supported.", method.getName()));
    }
}
