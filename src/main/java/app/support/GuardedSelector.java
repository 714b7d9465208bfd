/*
 * A Selector that forwards every call to a wrapped selector. The exception is the three select
 * variants, each of which first clears the keys held by a SelectionKeySet.
 */
package app.support;

import java.io.IOException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.spi.SelectorProvider;
import java.util.Set;

public final class GuardedSelector extends Selector {
    private final Selector delegate;
    private final SelectionKeySet gate;

    GuardedSelector(Selector delegate, SelectionKeySet gate) {
        this.delegate = delegate;
        this.gate = gate;
    }

    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public boolean isOpen() {
        return this.delegate.isOpen();
    }

    @Override
    public Set<SelectionKey> keys() {
        return this.delegate.keys();
    }

    @Override
    public SelectorProvider provider() {
        return this.delegate.provider();
    }

    @Override
    public int select() throws IOException {
        // Clearing happens before the delegate call, so the gate is empty before the select
        // begins; the same order holds for all three select variants.
        this.gate.clearKeys();
        return this.delegate.select();
    }

    @Override
    public int select(long timeout) throws IOException {
        this.gate.clearKeys();
        return this.delegate.select(timeout);
    }

    @Override
    public int selectNow() throws IOException {
        this.gate.clearKeys();
        return this.delegate.selectNow();
    }

    @Override
    public Set<SelectionKey> selectedKeys() {
        return this.delegate.selectedKeys();
    }

    @Override
    public Selector wakeup() {
        return this.delegate.wakeup();
    }
}
