package app.support;

public abstract class AuthFactory {

    /**
     * Passes the three strings unchanged to NavDirectionsFactory12.
     */
    public static TripleArgDirections4 create(java.lang.String username,
      java.lang.String password, java.lang.String token) {
        return NavDirectionsFactory12.create(
          username, password, token);
    }
}
