/*
 * Single-method interface mapping a user string to a SocketEndpoint2.
 */
package app.support;

public interface ItemLookup {
    SocketEndpoint2 lookup(String user);
}
