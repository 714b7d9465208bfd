/*
 * Starts from a copy of all six fields of an existing Options, lets chained setters overwrite any
 * of them, and build makes a new Options from the current values.
 */
package app.support;

/**
 * Builder for {@link Options}.
 */
public final class SettingsBuilder {
  private int priority;

  private boolean enabled;

  private boolean visible;

  private boolean locked;

  private boolean editable;

  private boolean required;

  SettingsBuilder(Options options) {
    // A null Options is rejected before any field is read.
    Preconditions2.checkNotNull(options, StringTable.decode(34694));
    priority = options.getPriority();
    enabled = options.isEnabled();
    visible = options.isVisible();
    locked = options.isLocked();
    editable = options.isEditable();
    required = options.isRequired();
  }

  public Options build() {
    // Each call returns a new Options, so build can be called again after more setters.
    return new Options(priority, enabled, visible, locked, editable, required);
  }

  public SettingsBuilder setPriority(int priority) {
    this.priority = priority;
    return this;
  }

  public SettingsBuilder setEnabled(boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public SettingsBuilder setLocked(boolean locked) {
    this.locked = locked;
    return this;
  }

  public SettingsBuilder setRequired(boolean required) {
    this.required = required;
    return this;
  }

  public SettingsBuilder setVisible(boolean visible) {
    this.visible = visible;
    return this;
  }

  public SettingsBuilder setEditable(boolean editable) {
    this.editable = editable;
    return this;
  }
}
