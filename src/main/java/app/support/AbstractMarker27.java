/*
 * Empty abstract class that declares no members and cannot be instantiated directly.
 */
package app.support;

public abstract class AbstractMarker27
{
}
