/*
 * Abstract class that declares no members and can be used only as a base type.
 */
package app.support;

public abstract class AbstractPlaceholder15 {
}
