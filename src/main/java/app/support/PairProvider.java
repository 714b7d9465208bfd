package app.support;

import io.netty.handler.codec.http.HttpHeaders;

/**
 * Makes the header maps a message starts with: the first sized for few entries, the second for
 * the usual count.
 */
public interface PairProvider {
    HttpHeaders getFirst();

    HttpHeaders getSecond();
}
