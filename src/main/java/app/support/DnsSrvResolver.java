/*
 * Collects DNS server addresses from JNDI into the caller's list. It builds an InitialDirContext
 * from a two-entry environment and reads one of those entries back from the context's environment.
 * It splits that value into URIs and adds a socket address for each URI that has a host. Entries
 * that are not valid URIs, or have no host, are logged at debug and skipped. A NamingException is
 * swallowed, so the method returns quietly.
 */
package app.support;

import app.support.aHf;

import io.netty.util.internal.logging.InternalLogger;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Hashtable;
import java.util.List;

import javax.naming.NamingException;
import javax.naming.directory.InitialDirContext;

public final class DnsSrvResolver {
    private static final InternalLogger logger = LoggerFactory2.getLogger(DnsSrvResolver.class);

    private DnsSrvResolver() {
    }

    static void resolveSrvAddresses(List<InetSocketAddress> addresses, int defaultPort) {
        Hashtable<String, String> env = new Hashtable<>();
        env.put(aHf.a(6256), aHf.a(6257));
        String value = aHf.a(6258);
        String key = aHf.a(6259);
        env.put(key, value);
        try {
            String servers = (String) new InitialDirContext(env).getEnvironment().get(key);
            // A null or empty value adds nothing.
            if (servers != null && !servers.isEmpty()) {
                for (String server : servers.split(aHf.a(6260))) {
                    try {
                        URI uri = new URI(server);
                        String host = uri.getHost();
                        if (host != null && !host.isEmpty()) {
                            // A URI with no port reports -1, so defaultPort is used; an explicit
                            // port such as 53 is kept.
                            addresses.add(SocketUtils.createSocketAddress(uri.getHost(), uri.getPort() != -1 ? uri.getPort() : defaultPort));
                        } else {
                            logger.debug(aHf.a(6261), server);
                        }
                    } catch (URISyntaxException e) {
                        logger.debug(aHf.a(6262), server, e);
                    }
                }
            }
        } catch (NamingException ignored) {
        }
    }
}
