/*
 * Provides a static factory that wraps a text value in a new NationalAddressNavDirections.
 */
package app.support;

public abstract class NationalAddressNavDirectionsFactory {

  public static NationalAddressNavDirections newTextValue(String textValue) {
    return new NationalAddressNavDirections(textValue);
  }
}
