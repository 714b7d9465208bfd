/*
 * Empty abstract base class whose only member is a public no-argument constructor.
 */
package app.support;

public abstract class AbstractSentinel4 {
    public AbstractSentinel4 () {
    }
}
