/*
 * Static helpers that connect string and byte host names to the JDK's SNI types on SSLParameters.
 * Host names go in as SNIHostName objects, built from the string's bytes in
 * CharsetCoders.charsetFour or from raw bytes, and come back out as ASCII names. Null or empty
 * input gives an empty immutable list rather than null, while non-empty results are new mutable
 * ArrayLists.
 */
package app.support;

import io.netty.util.internal.SuppressJava6Requirement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SNIHostName;
import javax.net.ssl.SNIMatcher;
import javax.net.ssl.SNIServerName;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.StandardConstants;

@SuppressJava6Requirement(reason = "Usage guarded by java version check")
public final class SniHostNames {

    private SniHostNames() {
    }

    /**
     * Names are converted in order; SNIHostName rejects an invalid name with
     * IllegalArgumentException, which aborts the whole conversion.
     */
    static List hostNamesFromStrings(List<String> names) {
        if (names == null || names.isEmpty()) {
            return Collections.emptyList();
        }
        List sniHostNames = new ArrayList(names.size());
        for (String name : names) {
            sniHostNames.add(new SNIHostName(name.getBytes(CharsetCoders.charsetFour)));
        }
        return sniHostNames;
    }

    /**
     * The byte array is used as one encoded host name, so the result has at most one entry.
     */
    static List hostNamesFromBytes(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return Collections.emptyList();
        }
        return Collections.singletonList(new SNIHostName(bytes));
    }

    static void setSniMatchers(SSLParameters parameters, Collection<?> sniMatchers) {
        // The raw cast lets any collection through; elements that are not SNIMatcher fail inside
        // the JDK or later in matchesSniMatchers.
        parameters.setSNIMatchers((Collection) sniMatchers);
    }

    static void setServerNames(SSLParameters parameters, List<String> names) {
        parameters.setServerNames(hostNamesFromStrings(names));
    }

    static void setUseCipherSuitesOrder(SSLParameters parameters, boolean useOrder) {
        parameters.setUseCipherSuitesOrder(useOrder);
    }

    /**
     * Validity is tested by construction alone; the built SNIHostName is discarded.
     */
    static boolean isValidHostName(String hostname) {
        try {
            new SNIHostName(hostname);
            return true;
        } catch (IllegalArgumentException ignored) {
            return false;
        }
    }

    /**
     * With no matchers every host name is accepted: null or empty gives true, while a list holding
     * only non-host-name matchers gives false.
     */
    static boolean matchesSniMatchers(Collection<?> matchers, byte[] hostname) {
        if (matchers == null || matchers.isEmpty()) {
            return true;
        }
        // Invalid host name bytes make this constructor throw IllegalArgumentException instead of
        // returning false.
        SNIHostName sniHostname = new SNIHostName(hostname);
        for (SNIMatcher matcher : (Collection<SNIMatcher>) matchers) {
            // Only host_name matchers are consulted; matchers of other types never grant
            // a match.
            if (matcher.getType() == StandardConstants.SNI_HOST_NAME && matcher.matches(sniHostname)) {
                return true;
            }
        }
        return false;
    }

    static boolean isUseCipherSuitesOrder(SSLParameters parameters) {
        return parameters.getUseCipherSuitesOrder();
    }

    /**
     * Reads the names back as ASCII strings in their stored order.
     */
    static List<String> getServerNameStrings(SSLParameters parameters) {
        List<SNIServerName> serverNames = parameters.getServerNames();
        if (serverNames == null || serverNames.isEmpty()) {
            return Collections.emptyList();
        }
        List<String> names = new ArrayList<String>(serverNames.size());
        for (SNIServerName serverName : serverNames) {
            if (serverName instanceof SNIHostName) {
                names.add(((SNIHostName) serverName).getAsciiName());
            } else {
                // Any server name that is not an SNIHostName aborts the call, so the caller gets
                // either every name or an exception, never a partial list.
                throw new IllegalArgumentException(
                        StringTable.decode(18032) + SNIHostName.class.getName() +
                                StringTable.decode(18033) + serverName);
            }
        }

        return names;
    }
}
