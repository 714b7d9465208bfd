/*
 * An abstract base for event types that declares no members.
 */
package app.support;

public abstract class BaseEvent
{
}
