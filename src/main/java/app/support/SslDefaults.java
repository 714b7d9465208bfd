package app.support;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Defaults of the OpenSSL client side: the key types a client offers when the server's
 * certificate request names none, the five whose request bytes TlsCertificateCallback maps.
 */
final class SslDefaults {

    static final Set<String> KEY_TYPES = Collections.unmodifiableSet(new LinkedHashSet<String>(Arrays.asList(
            StringTable.decode(61671), StringTable.decode(61670), StringTable.decode(61669),
            StringTable.decode(61668), StringTable.decode(61667))));

    private SslDefaults() {
    }
}
