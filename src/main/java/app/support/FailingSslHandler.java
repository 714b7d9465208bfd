/*
 * Cipher-suite picker whose fallback never yields a value: reaching fallback() always throws
 * SSLHandshakeException, so selection fails instead of choosing a default.
 */
package app.support;

import java.util.Set;

import javax.net.ssl.SSLHandshakeException;

public final class FailingSslHandler extends StringPicker {

    public FailingSslHandler(SelectionStore selectionStore, Set<String> bundledSuites) {
        super(selectionStore, bundledSuites);
    }

    @Override public String fallback() throws Exception {
        throw new SSLHandshakeException(StringTable.decode(36898));
    }
}
