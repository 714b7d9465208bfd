/*
 * Empty class with no members, visible only within this package.
 */
package app.support;

class PackageMarker {
}
