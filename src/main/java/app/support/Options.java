package app.support;

/**
 * Immutable set of one int setting and five flags, made by {@link SettingsBuilder#build()} and
 * copied back into a builder by its constructor.
 */
public final class Options {
    private final int priority;
    private final boolean enabled;
    private final boolean visible;
    private final boolean locked;
    private final boolean editable;
    private final boolean required;

    Options(int priority, boolean enabled, boolean visible, boolean locked, boolean editable, boolean required) {
        this.priority = priority;
        this.enabled = enabled;
        this.visible = visible;
        this.locked = locked;
        this.editable = editable;
        this.required = required;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isEditable() {
        return editable;
    }

    public boolean isRequired() {
        return required;
    }
}
