/*
 * Package-private class with no members, defining no state or behaviour.
 */
package app.support;

class UnusedMarker {
}
