/*
 * Holds two NIO selectors; the one-argument constructor stores the same selector in both fields.
 */
package app.support;

import java.nio.channels.Selector;

public final class SelectorPair {
    final Selector primarySelector;
    final Selector secondarySelector;

    SelectorPair(Selector selector) {
        primarySelector = selector;
        secondarySelector = selector;
    }

    /**
     * Lets the two roles use distinct selector instances.
     */
    SelectorPair(Selector first, Selector second) {
        this.primarySelector = first;
        this.secondarySelector = second;
    }
}
