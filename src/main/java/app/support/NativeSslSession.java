/*
 * A view of an SSL session that answers peer queries by calling tcnative SSL functions on the
 * engine's native id. Each call takes the engine's lock and checks isDestroyed first. Signature
 * algorithms, and server names in server mode, are computed once and cached. A destroyed engine or
 * a null native result caches an empty value. In client mode, server names are rebuilt from the
 * engine's configured SNI host names on every call.
 */
package app.support;

import io.netty.util.internal.EmptyArrays;
import io.netty.internal.tcnative.SSL;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class NativeSslSession extends DelegatingSslSession {
    final PeerConnection engine;
    private String[] supportedSigAlgs;
    private List sniNames;

    NativeSslSession(PeerConnection connection, ManagedSession session) {
        super(session);
        this.engine = connection;
    }

    @Override
    public List<byte[]> getPeerSupportedAlpns() {
        // Returns the OCSP response bytes as a one-element list. They are fetched only when OCSP
        // is enabled, the engine is in client mode and it is not destroyed; in every other case an
        // empty list is returned.
        byte[] response = null;
        if (this.engine.ocspEnabled && this.engine.clientMode) {
            synchronized (this.engine) {
                if (!this.engine.isDestroyed()) {
                    response = SSL.getOcspResponse(this.engine.id());
                }
            }
        }
        if (response == null) {
            return Collections.emptyList();
        }
        return Collections.singletonList(response);
    }

    @Override
    public String[] getPeerSupportedSignatureAlgorithms() {
        String[] algorithms;
        synchronized (this.engine) {
            if (this.supportedSigAlgs == null) {
                if (this.engine.isDestroyed()) {
                    this.supportedSigAlgs = EmptyArrays.EMPTY_STRINGS;
                } else {
                    String[] sigAlgs = SSL.getSigAlgs(this.engine.id());
                    if (sigAlgs == null) {
                        this.supportedSigAlgs = EmptyArrays.EMPTY_STRINGS;
                    } else {
                        // A LinkedHashSet keeps the native order while dropping duplicates and
                        // names that toJavaName maps to null.
                        Set linkedHashSet = new LinkedHashSet(sigAlgs.length);
                        for (String str : sigAlgs) {
                            String converted = SignatureAlgorithmNames.toJavaName(str);
                            if (converted != null) {
                                linkedHashSet.add(converted);
                            }
                        }
                        this.supportedSigAlgs = (String[]) linkedHashSet.toArray(EmptyArrays.EMPTY_STRINGS);
                    }
                }
            }
            // Callers get a copy, so writes to the returned array cannot alter the cache.
            algorithms = this.supportedSigAlgs.clone();
        }
        return algorithms;
    }

    @Override
    public List getRequestedServerNames() {
        // Client mode reads engine.sniHostNames directly, with no lock and no caching.
        if (this.engine.clientMode) {
            return SniHostNames.hostNamesFromStrings(this.engine.sniHostNames);
        }
        List names;
        synchronized (this.engine) {
            // A null native host name caches an empty list. Otherwise the name is converted to
            // bytes with CharsetCoders.charsetFour and parsed by SniHostNames.
            if (this.sniNames == null) {
                if (this.engine.isDestroyed()) {
                    this.sniNames = Collections.emptyList();
                } else if (SSL.getSniHostname(this.engine.id()) == null) {
                    this.sniNames = Collections.emptyList();
                } else {
                    this.sniNames = SniHostNames.hostNamesFromBytes(SSL.getSniHostname(this.engine.id()).getBytes(CharsetCoders.charsetFour));
                }
            }
            // Unlike the signature algorithms, the cached list itself is returned, not a copy.
            names = this.sniNames;
        }
        return names;
    }
}
