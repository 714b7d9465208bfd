/*
 * Empty class with no fields or methods, carrying nothing beyond what Object provides.
 */
package app.support;

public class PlaceholderMarker {
}
