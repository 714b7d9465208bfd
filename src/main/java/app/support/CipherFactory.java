package app.support;

public abstract class CipherFactory {
  /**
   * Delegates straight to MainGraphDirections with no checks on the argument.
   */
  public static CountryPickDirections create(String str) {
    return MainGraphDirections.countryPickDirections(str);
  }
}
