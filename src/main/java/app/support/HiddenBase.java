/*
 * Package-private abstract class that declares no members of its own.
 */
package app.support;

abstract class HiddenBase {
}
