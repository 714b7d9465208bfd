/*
 * Event object carrying an optional Boolean result and, through NamedBase, an optional information
 * string; the information-only constructor leaves the value null.
 */
package app.support;

public class MoneyRequestRejectResponseEvent extends NamedBase {
  private Boolean value;

  public MoneyRequestRejectResponseEvent(Boolean value) {
    super();
    this.value = value;
  }

  public MoneyRequestRejectResponseEvent(String information) {
    super(information);
  }

  public MoneyRequestRejectResponseEvent(String information, Boolean value) {
    super(information);
    this.value = value;
  }

  public Boolean getValue() {
    return value;
  }
}
