/*
 * Static factory that returns a new Credentials built from the two strings unchanged.
 */
package app.support;

public abstract class CredentialsFactory {
  public static Credentials create(String str, String str2) {
    return new Credentials(str, str2);
  }
}
