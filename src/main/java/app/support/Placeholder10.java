/*
 * Empty class with no fields, methods or behavior of its own.
 */
package app.support;

public class Placeholder10 {
}
