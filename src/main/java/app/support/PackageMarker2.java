/*
 * Package-private empty class with no members and no behavior.
 */
package app.support;

class PackageMarker2 {
}
