package app.support;

public class FlaggedException3 extends NamedBase {
  /**
   * Stays null when built through the message-only constructor.
   */
  private Boolean value;

  public FlaggedException3(Boolean value) {
    super();
    this.value = value;
  }

  public FlaggedException3(String information) {
    super(information);
  }

  public FlaggedException3(String information, Boolean value) {
    super(information);
    this.value = value;
  }

  /**
   * May return null.
   */
  public Boolean getValue() {
    return value;
  }
}
