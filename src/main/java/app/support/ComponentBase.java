package app.support;

import java.util.List;

/**
 * Application-level protocol negotiation (ALPN/NPN) settings: the protocols offered, in order of
 * preference.
 */
public interface ComponentBase {
    List<String> protocols();
}
