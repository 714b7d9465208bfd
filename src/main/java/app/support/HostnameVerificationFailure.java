/*
 * FilteredListener that rejects each filtered hostname by throwing an SSLHandshakeException with a
 * message from StringTable.
 */
package app.support;

import java.util.List;

import javax.net.ssl.SSLHandshakeException;

public final class HostnameVerificationFailure extends FilteredListener {
    public HostnameVerificationFailure(SelectionStore store, List<String> certs) {
        super(store, certs);
    }

    @Override
    public void onFiltered(String hostname) throws Exception {
        throw new SSLHandshakeException(StringTable.decode(15804));
    }
}
