/*
 * Package-private class with no members other than its implicit constructor.
 */
package app.support;

class HiddenMarker {
}
