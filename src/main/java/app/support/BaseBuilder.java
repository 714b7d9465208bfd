/*
 * Empty abstract base type for builders; it declares no members.
 */
package app.support;

public abstract class BaseBuilder {
}
