/*
 * Empty abstract class with no members; it only declares a type that other code can extend.
 */
package app.support;

public abstract class AbstractStub3 {
}
