/*
 * Abstract class whose only member is an empty public constructor.
 */
package app.support;

public abstract class ReservedBase3 {
    public ReservedBase3() {
    }
}
