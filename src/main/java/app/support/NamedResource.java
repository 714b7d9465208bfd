/*
 * Declares a BaseException subtype that carries only a message string.
 */
package app.support;

public final class NamedResource extends BaseException {
    public NamedResource(String str) {
        super(str);
    }
}
