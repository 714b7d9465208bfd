/*
 * Empty class with no fields, methods or declared constructors.
 */
package app.support;

public class Placeholder4 {
}
