/*
 * Package-private class that declares no fields, methods or constructors of its own.
 */
package app.support;

class EmptyMarker5 {
}
