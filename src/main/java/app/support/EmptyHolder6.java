/*
 * Package-private class that declares no fields, methods or explicit constructors.
 */
package app.support;

class EmptyHolder6 {
}
