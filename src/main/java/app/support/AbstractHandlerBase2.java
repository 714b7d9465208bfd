/*
 * Empty abstract base class that declares no members of its own.
 */
package app.support;

public abstract class AbstractHandlerBase2 {
}
