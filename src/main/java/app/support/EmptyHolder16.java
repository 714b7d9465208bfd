/*
 * A package-private class with no members, visible only inside app.support.
 */
package app.support;

class EmptyHolder16 {
}
