/*
 * Empty abstract base type with no members of its own.
 */
package app.support;

public abstract class BaseScanResult {
}
