/*
 * Declares one method mapping an SSLEngine and a string list to a SelectionResult.
 */
package app.support;

import java.util.List;

import javax.net.ssl.SSLEngine;

public interface SslSessionMapper {
    SelectionResult selectSession(SSLEngine engine, List<String> list);
}
