/*
 * Holds one string set at construction, which getValue returns; null is accepted.
 */
package app.support;

public class StringHolder {
  private String value;

  public StringHolder(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }
}
