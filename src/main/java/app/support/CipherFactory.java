package app.support;

public abstract class CipherFactory {
  /**
   * Delegates straight to NavDirectionsFactory12 with no checks on the argument.
   */
  public static CountryPickDirections create(String str) {
    return NavDirectionsFactory12.countryPickDirections(str);
  }
}
