/*
 * Abstract base type with no members beyond a public no-argument constructor.
 */
package app.support;

public abstract class BaseMarker11 {
    public BaseMarker11() {
    }
}
