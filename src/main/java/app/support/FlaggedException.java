/*
 * NamedBase subclass carrying an enabled flag; only the boolean constructor sets it, otherwise it
 * stays false.
 */
package app.support;

public class FlaggedException extends NamedBase {
    private boolean enabled;
    public FlaggedException(String name) {
        super(name);
    }
    public FlaggedException(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
