/*
 * Single-method test that decides whether a NetworkChannel2 matches.
 */
package app.support;

public interface Predicate2 {
    boolean matches(NetworkChannel2 networkChannel2);
}
