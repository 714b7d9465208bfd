/*
 * Marker interface that adds no members beyond those of ValueProvider.
 */
package app.support;

public abstract interface ResultSource
extends ValueProvider {
}
