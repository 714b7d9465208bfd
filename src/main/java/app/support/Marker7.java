/*
 * Package-private class with no members.
 */
package app.support;

class Marker7 {
}
